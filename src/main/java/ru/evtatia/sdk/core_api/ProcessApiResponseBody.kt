package ru.evtatia.sdk.core_api

import unnamed.c39

/**
 * Unlike in [TechnicalErrorResponse], retryAfter here is a non-nullable Int.
 */
data class ProcessApiResponseBody(
    @c39("retryAfter") val retryAfter: Int
)
