/*
 * Body of setPassword; the password is sent under the JSON key value.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationPasswordSetRequest(
    @JsonProperty("value")
    val value: String
)
