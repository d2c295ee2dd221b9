/*
 * Registration request that pairs its type with a loginOauthProcessId string, both bound to JSON
 * keys of the same names.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationRequestLoginOauth(
    @JsonProperty("type")
    override val type: Type,
    @JsonProperty("loginOauthProcessId")
    val loginOauthProcessId: String
) : RegistrationRequestBase()
