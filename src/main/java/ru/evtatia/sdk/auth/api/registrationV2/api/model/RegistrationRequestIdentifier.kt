package ru.evtatia.sdk.auth.api.registrationV2.api.model

import unnamed.c39

/**
 * Request that pairs the type with a required ApiOrigin.
 */
data class RegistrationRequestIdentifier(
    @c39("type")
    override val type: Type,
    @c39("origin")
    val origin: ApiOrigin
) : RegistrationRequestBase()
