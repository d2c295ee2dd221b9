package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The body sits under the [JsonProperty] key "error" and is non-nullable.
 */
data class ProcessApiResponse(
    @JsonProperty("error") val error: ProcessApiResponseBody
)
