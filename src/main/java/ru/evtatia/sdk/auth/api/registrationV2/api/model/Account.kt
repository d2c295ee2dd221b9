package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/** An account the API lists at the e-mail step, with the services it is known to. */
data class Account(
    @JsonProperty("uid")
    val uid: String,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("logoUrl")
    val logoUrl: String? = null,
    @JsonProperty("services")
    val services: List<Service>
)
