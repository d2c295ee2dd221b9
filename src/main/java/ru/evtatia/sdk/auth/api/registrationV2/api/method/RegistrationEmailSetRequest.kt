package ru.evtatia.sdk.auth.api.registrationV2.api.method

import unnamed.c39

/**
 * Request for setEmail; email is non-null, so it is always required.
 */
data class RegistrationEmailSetRequest(
    @c39("email")
    val email: String
)
