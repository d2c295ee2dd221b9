package ru.evtatia.sdk.auth.api.registrationV2.api.method

import unnamed.c39

/**
 * Request for setPassword; the password goes in the field annotated "value".
 */
data class RegistrationPasswordSetRequest(
    @c39("value")
    val value: String
)
