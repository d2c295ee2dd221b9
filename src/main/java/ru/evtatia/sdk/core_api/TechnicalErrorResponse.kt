/*
 * Error body whose retryAfter and description are both nullable, unlike the non-null retryAfter in
 * TooManyRequestsResponse.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class TechnicalErrorResponse(
    @param:JsonProperty("retryAfter")
    val retryAfter: Int?,
    @param:JsonProperty("description")
    val description: String?
) : ApiErrorBodyResponse()
