/*
 * Holds one submitted form of personal, tax, passport and two-address data that Gson fills from
 * snake_case JSON keys into nullable properties. The properties are read-only from outside, and no
 * code here writes them. A key that is absent from the JSON leaves its property null. equals
 * compares all 25 properties. hashCode and toString cover every property except the two country
 * fields, so objects that differ only by country are unequal but share a hash.
 */
package ru.ralnotra.android.datasource.api.model

import com.google.gson.annotations.SerializedName

class MonopolyFormResponseDto {

    @SerializedName("first_name")
    var name: String? = null
        private set

    @SerializedName("last_name")
    var family: String? = null
        private set

    @SerializedName("fathers_name")
    var patronymic: String? = null
        private set

    @SerializedName("dob")
    var birthday: String? = null
        private set

    @SerializedName("phone_number")
    var phone: String? = null
        private set

    @SerializedName("email")
    var email: String? = null
        private set

    @SerializedName("tax_number")
    var inn: String? = null
        private set

    /**
     * These three flags are tri-state: true, false, or null when the key is missing or JSON null.
     * equals treats null and false as different values.
     */
    @SerializedName("tax_residential")
    var taxResident: Boolean? = null
        private set

    @SerializedName("citizenship")
    var citizen: Boolean? = null
        private set

    @SerializedName("over_18")
    var ageOver18: Boolean? = null
        private set

    @SerializedName("passport_num")
    var passportNumber: String? = null
        private set

    @SerializedName("issue_date")
    var passportDate: String? = null
        private set

    @SerializedName("issue_auth")
    var passportIssuer: String? = null
        private set

    /**
     * The registration address group has six parts, and the residence group below uses the same
     * six suffixes; nothing links the two groups or copies one into the other.
     */
    @SerializedName("rego_address_postal")
    var registrationIndex: String? = null
        private set

    @SerializedName("rego_address_country")
    var registrationCountry: String? = null
        private set

    @SerializedName("rego_address_town")
    var registrationCity: String? = null
        private set

    @SerializedName("rego_address_street")
    var registrationStreet: String? = null
        private set

    @SerializedName("rego_address_house_num")
    var registrationHouse: String? = null
        private set

    @SerializedName("rego_address_apt_num")
    var registrationApartment: String? = null
        private set

    @SerializedName("resi_address_postal")
    var residenceIndex: String? = null
        private set

    @SerializedName("resi_address_country")
    var residenceCountry: String? = null
        private set

    @SerializedName("resi_address_town")
    var residenceCity: String? = null
        private set

    @SerializedName("resi_address_street")
    var residenceStreet: String? = null
        private set

    @SerializedName("resi_address_house_num")
    var residenceHouse: String? = null
        private set

    @SerializedName("resi_address_apt_num")
    var residenceApartment: String? = null
        private set


    /**
     * Compares all 25 fields and returns at the first mismatch. Add any new field here and to
     * hashCode together, or equal objects could end up with different hashes.
     */
    override fun equals(other: Any?): Boolean {
        // Same instance: skip the 25 field checks.
        if (this === other) return true
        // The type check also returns false for null, and because the class is final only this
        // exact type can pass.
        if (other !is MonopolyFormResponseDto) return false

        // Kotlin == on nullable values treats two nulls as equal, so two forms that both lack a
        // first name still match on this field.
        if (name != other.name) return false
        if (family != other.family) return false
        if (patronymic != other.patronymic) return false
        if (birthday != other.birthday) return false
        if (phone != other.phone) return false
        if (email != other.email) return false
        if (inn != other.inn) return false
        // A true value here hashes to 1231 and a false value to 1237 in hashCode, while null
        // contributes 0.
        if (taxResident != other.taxResident) return false
        if (citizen != other.citizen) return false
        if (ageOver18 != other.ageOver18) return false
        if (passportNumber != other.passportNumber) return false
        if (passportDate != other.passportDate) return false
        if (passportIssuer != other.passportIssuer) return false
        if (registrationIndex != other.registrationIndex) return false
        // Country is compared here although hashCode skips it; hash-based maps and sets still tell
        // such objects apart because they fall back to equals.
        if (registrationCountry != other.registrationCountry) return false
        if (registrationCity != other.registrationCity) return false
        if (registrationStreet != other.registrationStreet) return false
        if (registrationHouse != other.registrationHouse) return false
        if (registrationApartment != other.registrationApartment) return false
        if (residenceIndex != other.residenceIndex) return false
        if (residenceCountry != other.residenceCountry) return false
        if (residenceCity != other.residenceCity) return false
        if (residenceStreet != other.residenceStreet) return false
        if (residenceHouse != other.residenceHouse) return false
        if (residenceApartment != other.residenceApartment) return false

        return true
    }

    /**
     * Folds 23 of the fields that equals compares (all but the two country fields), multiplying by
     * 31 at each step, with null counting as 0.
     * With every field null the result is 0. With only family set to a string whose hash is 7, the
     * result is 7 * 31^21, wrapped to Int. Reordering these lines changes every hash value.
     */
    override fun hashCode(): Int {
        // The seed is the first name's hash, or 0 when it is null, so an all-null form hashes to
        // 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (family?.hashCode() ?: 0)
        result = 31 * result + (patronymic?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (inn?.hashCode() ?: 0)
        // Boolean? contributes 1231 for true, 1237 for false and 0 for null. For example, a form
        // with only taxResident = true hashes to 1231 * 31^15, wrapped to Int.
        result = 31 * result + (taxResident?.hashCode() ?: 0)
        result = 31 * result + (citizen?.hashCode() ?: 0)
        result = 31 * result + (ageOver18?.hashCode() ?: 0)
        result = 31 * result + (passportNumber?.hashCode() ?: 0)
        result = 31 * result + (passportDate?.hashCode() ?: 0)
        result = 31 * result + (passportIssuer?.hashCode() ?: 0)
        // The next step goes straight to registrationCity, which leaves registrationCountry out of
        // the hash.
        result = 31 * result + (registrationIndex?.hashCode() ?: 0)
        result = 31 * result + (registrationCity?.hashCode() ?: 0)
        result = 31 * result + (registrationStreet?.hashCode() ?: 0)
        result = 31 * result + (registrationHouse?.hashCode() ?: 0)
        result = 31 * result + (registrationApartment?.hashCode() ?: 0)
        // As above, residenceCountry is skipped between index and city.
        result = 31 * result + (residenceIndex?.hashCode() ?: 0)
        result = 31 * result + (residenceCity?.hashCode() ?: 0)
        result = 31 * result + (residenceStreet?.hashCode() ?: 0)
        result = 31 * result + (residenceHouse?.hashCode() ?: 0)
        result = 31 * result + (residenceApartment?.hashCode() ?: 0)
        // Int overflow in the repeated multiply by 31 wraps silently; the result can be negative.
        return result
    }

    override fun toString(): String {
        // String templates print null properties as the text "null". The two country fields are
        // left out, in line with hashCode.
        return "MonopolyFormResponseDto(name=$name, family=$family, patronymic=$patronymic, " +
            "birthday=$birthday, phone=$phone, email=$email, inn=$inn, taxResident=$taxResident, " +
            "citizen=$citizen, ageOver18=$ageOver18, passportNumber=$passportNumber, " +
            "passportDate=$passportDate, passportIssuer=$passportIssuer, " +
            "registrationIndex=$registrationIndex, registrationCity=$registrationCity, " +
            "registrationStreet=$registrationStreet, registrationHouse=$registrationHouse, " +
            "registrationApartment=$registrationApartment, residenceIndex=$residenceIndex, " +
            "residenceCity=$residenceCity, residenceStreet=$residenceStreet, " +
            "residenceHouse=$residenceHouse, residenceApartment=$residenceApartment)"
    }


}
