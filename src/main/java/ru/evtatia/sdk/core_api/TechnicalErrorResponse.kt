package ru.evtatia.sdk.core_api

import unnamed.c39

/**
 * Both fields are nullable, so retryAfter may be missing, unlike in [TooManyRequestsResponse].
 */
data class TechnicalErrorResponse(
    @param:c39("retryAfter")
    val retryAfter: Int?,
    @param:c39("description")
    val description: String?
) : ApiErrorBodyResponse()
