/*
 * Jackson model for an error reply whose JSON nests the error body under an "error" key.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class ApiErrorResponse(
    @JsonProperty("error")
    val error: ApiErrorBodyResponse
)
