/*
 * Display data for a service: its ApiOrigin type, a title and a logo URL, all required fields.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Service(
    @JsonProperty("type")
    val type: ApiOrigin,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("logoUrl")
    val logoUrl: String,
)
