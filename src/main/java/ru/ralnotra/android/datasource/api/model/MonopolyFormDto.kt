package ru.ralnotra.android.datasource.api.model

import unnamed.Alias

/**
 * Every property is nullable but has no default, so callers must pass all 23 arguments and use
 * null for unknown values. The Alias names give the keys used on the wire.
 */
data class MonopolyFormDto(
    @Alias("claim_id") private val claimId: String?,
    @Alias("first_name") private val name: String?,
    @Alias("last_name") private val family: String?,
    @Alias("fathers_name") private val patronymic: String?,
    @Alias("dob") private val birthday: String?,
    @Alias("phone_number") private val phone: String?,
    @Alias("email") private val email: String?,
    @Alias("tax_number") private val inn: String?,
    @Alias("tax_residential") private val taxResident: Boolean?,
    @Alias("citizenship") private val citizen: Boolean?,
    @Alias("passport_num") private val passportNumber: String?,
    @Alias("issue_date") private val passportDate: String?,
    @Alias("issue_auth") private val passportIssuer: String?,
    @Alias("rego_address_postal") private val registrationIndex: String?,
    @Alias("rego_address_town") private val registrationCity: String?,
    @Alias("rego_address_street") private val registrationStreet: String?,
    @Alias("rego_address_house_num") private val registrationHouse: String?,
    @Alias("rego_address_apt_num") private val registrationApartment: String?,
    @Alias("resi_address_postal") private val residenceIndex: String?,
    @Alias("resi_address_town") private val residenceCity: String?,
    @Alias("resi_address_street") private val residenceStreet: String?,
    @Alias("resi_address_house_num") private val residenceHouse: String?,
    @Alias("resi_address_apt_num") private val residenceApartment: String?
)
