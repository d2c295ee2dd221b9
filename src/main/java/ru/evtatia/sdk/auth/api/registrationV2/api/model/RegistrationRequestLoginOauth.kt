package ru.evtatia.sdk.auth.api.registrationV2.api.model

import unnamed.c39

/**
 * Request that pairs the type with a loginOauthProcessId string.
 */
data class RegistrationRequestLoginOauth(
    @c39("type")
    override val type: Type,
    @c39("loginOauthProcessId")
    val loginOauthProcessId: String
) : RegistrationRequestBase()
