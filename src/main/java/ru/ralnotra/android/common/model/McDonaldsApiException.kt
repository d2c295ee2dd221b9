/*
 * Wraps an API failure with an optional HTTP status and a parsed error body. It counts as a
 * network failure only when its cause is an IOException and it is not flagged as a backend
 * exception.
 */
package ru.ralnotra.android.common.model

import ru.ralnotra.android.common.model.error.ErrorResponse
import java.io.IOException

//with received error code
class McDonaldsApiException(
    e: Throwable? = null,
    val httpStatus: Int? = null,
    val errorResponse: ErrorResponse? = null,
    @Suppress("MemberVisibilityCanBePrivate") private val isBackendException: Boolean = false
) : Exception(e) {

    companion object {
        const val EXCEPTION_AUTH = 401
        const val EXCEPTION_BAD_REQUEST = 400
        const val EXCEPTION_SERVER_ERROR = 500
    }

    val isNetworkFailure: Boolean
        get() {
            return (cause is IOException) && !isBackendException
        }

    /**
     * Starts false and stays mutable, so code that processes the error can mark it.
     */
    var isHandled = false
}
