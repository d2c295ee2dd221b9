package ru.evtatia.sdk.core_api

import unnamed.c39

/**
 * The body sits under the [c39] key "error" and is non-nullable.
 */
data class ProcessApiResponse(
    @c39("error") val error: ProcessApiResponseBody
)
