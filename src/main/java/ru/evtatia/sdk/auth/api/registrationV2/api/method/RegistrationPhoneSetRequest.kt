/*
 * Body of setPhone, serialized as two JSON string keys, phone and countryCode.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationPhoneSetRequest(
    @JsonProperty("phone")
    val phone: String,
    @JsonProperty("countryCode")
    val countryCode: String
)
