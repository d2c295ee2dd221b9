package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/** A country's calling code as the phone step offers it. */
data class CountryCallingCode(
    @JsonProperty("phonePrefix")
    val phonePrefix: String,
    @JsonProperty("countryCode")
    val countryCode: String,
    @JsonProperty("title")
    val title: String
)
