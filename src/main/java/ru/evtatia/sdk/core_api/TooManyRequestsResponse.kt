/*
 * Error body carrying only a non-null integer retryAfter, which Jackson binds through the
 * constructor parameter.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class TooManyRequestsResponse(
    @param:JsonProperty("retryAfter")
    val retryAfter: Int
) : ApiErrorBodyResponse()
