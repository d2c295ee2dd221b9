package ru.ralnotra.android.datasource.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable but has no default, so callers must pass all 28 arguments and use
 * null for unknown values. The Alias names give the keys used on the wire.
 */
data class MonopolyFormDto(
    @SerializedName("claim_id") private val claimId: String?,
    @SerializedName("first_name") private val name: String?,
    @SerializedName("last_name") private val family: String?,
    @SerializedName("fathers_name") private val patronymic: String?,
    @SerializedName("dob") private val birthday: String?,
    @SerializedName("phone_number") private val phone: String?,
    @SerializedName("email") private val email: String?,
    @SerializedName("tax_number") private val inn: String?,
    @SerializedName("tax_residential") private val taxResident: Boolean?,
    @SerializedName("citizenship") private val citizen: Boolean?,
    @SerializedName("over_18") private val ageOver18: Boolean?,
    @SerializedName("passport_num") private val passportNumber: String?,
    @SerializedName("issue_date") private val passportDate: String?,
    @SerializedName("issue_auth") private val passportIssuer: String?,
    @SerializedName("rego_address_postal") private val registrationIndex: String?,
    @SerializedName("rego_address_country") private val registrationCountry: String?,
    @SerializedName("rego_address_town") private val registrationCity: String?,
    @SerializedName("rego_address_street") private val registrationStreet: String?,
    @SerializedName("rego_address_house_num") private val registrationHouse: String?,
    @SerializedName("rego_address_apt_num") private val registrationApartment: String?,
    @SerializedName("resi_address_postal") private val residenceIndex: String?,
    @SerializedName("resi_address_country") private val residenceCountry: String?,
    @SerializedName("resi_address_town") private val residenceCity: String?,
    @SerializedName("resi_address_street") private val residenceStreet: String?,
    @SerializedName("resi_address_house_num") private val residenceHouse: String?,
    @SerializedName("resi_address_apt_num") private val residenceApartment: String?,
    // MonopolyForm's two passport files; the repository sends "-" in both (the scans go up
    // through sendMonopolyFormFile).
    private val passportMainFile: String?,
    private val passportRegistrationFile: String?
)
