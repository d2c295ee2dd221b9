package ru.evtatia.sdk.auth.api.registrationV2.api.model

import unnamed.c39

/**
 * Request carrying only its type, with no extra fields of its own.
 */
data class RegistrationRequestBaseDefaultType(
    @c39("type")
    override val type: Type
) : RegistrationRequestBase()
