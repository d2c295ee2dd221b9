package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The phone the phone step comes filled with, and its country's calling code. */
data class PrefilledPhone(
    @JsonProperty("value")
    val value: String,
    @JsonProperty("countryCallingCode")
    val countryCallingCode: CountryCallingCode
)
