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

    /**
     * Hands a success's value to [onSuccess] and an error body to [onError]; a retry-after or
     * not-modified answer goes to [onOther].
     */
    fun <R> fold(
        onSuccess: (Success) -> R,
        onError: (ApiErrorBodyResponse) -> R,
        onOther: (ApiResponseFold<Success>) -> R
    ): R = when (this) {
        is ApiResponseFold.Success -> onSuccess(value)
        is ApiResponseFold.Error -> onError(value)
        else -> onOther(this)
    }
}
