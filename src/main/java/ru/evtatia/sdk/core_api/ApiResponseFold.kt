package ru.evtatia.sdk.core_api

import okhttp3.Headers

/**
 * Sealed, so a when over it is exhaustive; only Success carries a decoded value, and only Success
 * and NotModified carry headers.
 */
sealed interface ApiResponseFold<out Success> {
    data class Success<out Success>(
        val value: Success,
        val headers: Headers
    ): ApiResponseFold<Success>
    data class RetryAfter<out Success>(
        val value: ProcessApiResponseBody,
    ): ApiResponseFold<Success>
    data class Error<out Success> (
        val value: ApiErrorBodyResponse,
    ): ApiResponseFold<Success>
    data class NotModified<out Success> (
        val value: Headers,
    ): ApiResponseFold<Success>
}
