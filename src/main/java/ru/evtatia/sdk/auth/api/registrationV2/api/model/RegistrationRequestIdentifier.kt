/*
 * Registration request that pairs its type with an ApiOrigin, read and written under the JSON key
 * origin.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationRequestIdentifier(
    @JsonProperty("type")
    override val type: Type,
    @JsonProperty("origin")
    val origin: ApiOrigin
) : RegistrationRequestBase()
