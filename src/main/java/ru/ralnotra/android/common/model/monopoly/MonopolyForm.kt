/*
 * Carries the fields of a Monopoly participant form: personal data, passport details, registration
 * and residence addresses, and the two passport file values.
 */
package ru.ralnotra.android.common.model.monopoly

/**
 * As a data class, equals, hashCode and copy cover all 27 fields.
 */
data class MonopolyForm(
    val name: String,
    val family: String,
    val patronymic: String,
    val birthday: String,
    val phone: String,
    val email: String,
    val inn: String,
    val taxResident: Boolean,
    val citizen: Boolean,
    val ageOver18: Boolean,
    val passportNumber: String,
    val passportDate: String,
    val passportIssuer: String,
    val registrationIndex: String,
    val registrationCountry: String,
    val registrationCity: String,
    val registrationStreet: String,
    val registrationHouse: String,
    val registrationApartment: String,
    val residenceIndex: String,
    val residenceCountry: String,
    val residenceCity: String,
    val residenceStreet: String,
    val residenceHouse: String,
    val residenceApartment: String,
    val passportMainFile: String,
    val passportRegistrationFile: String
) {
    companion object {
        /**
         * Builds a blank form around a phone number: every other string is empty and taxResident,
         * citizen and ageOver18 are false. Arguments are positional, so phone must stay fifth, and
         * adding or reordering constructor fields means updating this list.
         */
        fun createWithPhone(phone: String): MonopolyForm {
            return MonopolyForm(
                "", "", "", "", phone, "", "", false, false, false, "", "",
                "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "")
        }
    }
}
