package ru.evtatia.sdk.auth.api.registrationV2.api.method

import unnamed.c39

/**
 * Request for setPhone; phone and countryCode are both non-null and required.
 */
data class RegistrationPhoneSetRequest(
    @c39("phone")
    val phone: String,
    @c39("countryCode")
    val countryCode: String
)
