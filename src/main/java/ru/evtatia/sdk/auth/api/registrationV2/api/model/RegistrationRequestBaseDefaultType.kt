/*
 * Request that holds only its type, for request kinds with no extra fields.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationRequestBaseDefaultType(
    @JsonProperty("type")
    override val type: Type
) : RegistrationRequestBase()
