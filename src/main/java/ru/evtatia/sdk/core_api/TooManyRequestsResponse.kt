package ru.evtatia.sdk.core_api

import unnamed.c39

/**
 * retryAfter is a non-nullable Int here, so this type cannot hold a missing value.
 */
data class TooManyRequestsResponse(
    @param:c39("retryAfter")
    val retryAfter: Int
) : ApiErrorBodyResponse()
