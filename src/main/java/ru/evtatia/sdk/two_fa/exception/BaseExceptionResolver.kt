/*
 * Translates thrown errors into TwoFaException subtypes, unwrapping UndeclaredThrowableException
 * recursively and keeping each error's message.
 */
package ru.evtatia.sdk.two_fa.exception

import java.io.InterruptedIOException
import java.lang.reflect.UndeclaredThrowableException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal open class BaseExceptionResolver : ExceptionResolver {

    /**
     * Branch order matters: SocketTimeoutException extends InterruptedIOException, so moving it
     * lower would turn timeouts into ProcessingRequestFailure; unmatched errors become
     * TechnicalFailure.
     */
    override fun resolve(e: Throwable): TwoFaException =
        when (e) {
            is SocketException -> NetworkConnectionFailure(e.message)
            is SocketTimeoutException -> NetworkConnectionFailure(e.message)
            is UnknownHostException -> NetworkConnectionFailure(e.message)
            is InterruptedIOException -> ProcessingRequestFailure(e.message)
            is UndeclaredThrowableException -> resolve(e.undeclaredThrowable)
            else -> TechnicalFailure(e.message)
        }
}
