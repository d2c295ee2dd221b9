/*
 * Body of setEmail, serialized by Jackson as a single email key.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationEmailSetRequest(
    @JsonProperty("email")
    val email: String
)
