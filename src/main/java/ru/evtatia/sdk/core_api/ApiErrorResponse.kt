package ru.evtatia.sdk.core_api

import unnamed.c39

/**
 * The nested error body; it is non-nullable, so every instance carries one.
 */
data class ApiErrorResponse(
    @c39("error")
    val error: ApiErrorBodyResponse
)
