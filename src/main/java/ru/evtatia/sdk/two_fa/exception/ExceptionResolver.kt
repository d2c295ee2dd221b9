package ru.evtatia.sdk.two_fa.exception

/** Turns an exception thrown by a call into the failure the screens show. */
internal interface ExceptionResolver {

    fun resolve(e: Throwable): TwoFaException
}

/** The resolver a call uses unless it is given another. */
internal val baseExceptionResolver: ExceptionResolver = BaseExceptionResolver()
