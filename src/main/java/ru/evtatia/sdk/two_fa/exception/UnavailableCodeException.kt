package ru.evtatia.sdk.two_fa.exception

/**
 * A failure after which the entered code can no longer be used.
 */
abstract class UnavailableCodeException : TwoFaException()
