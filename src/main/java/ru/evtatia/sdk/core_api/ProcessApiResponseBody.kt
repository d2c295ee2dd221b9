/*
 * Inner body of ProcessApiResponse, holding retryAfter as a non-null Int.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class ProcessApiResponseBody(
    @JsonProperty("retryAfter") val retryAfter: Int
)
