/*
 * Sealed hierarchy of I/O failure kinds, so a when over IOFailure can cover every case. Singletons
 * carry no data, while data classes keep a code or message. HttpError, CaptchaVerificationFailed,
 * TooManyRequests and RequestError turn their message into an IOException through asThrowable; the
 * rest keep Failure's own asThrowable.
 */
package ru.ralnotra.android.common.model

import java.io.IOException

sealed class IOFailure : Failure() {
    object AuthError : IOFailure()

    object NetworkError : IOFailure()

    object ServerError : IOFailure()

    object BanError : IOFailure()

    data class HttpError(
            val code: Int,
            val message: String?
    ) : IOFailure() {
        /**
         * The message may be null, giving an IOException without one, and the code is not carried
         * into it.
         */
        override fun asThrowable(): Throwable = IOException(message)
    }

    data class CaptchaVerificationFailed(
            val message: String
    ) : IOFailure() {
        override fun asThrowable(): Throwable = IOException(message)
    }

    data class TooManyRequests(
            val message: String
    ) : IOFailure() {
        override fun asThrowable(): Throwable = IOException(message)
    }

    data class RequestError(val message: String) : IOFailure() {
        override fun asThrowable(): Throwable = IOException(message)
    }

    /**
     * Both fields are nullable here, unlike the other data classes with a message.
     */
    data class FeatureBanError(val code: Int?, val message: String?) : IOFailure()

    data class NoEligibleProducts(val message: String) : IOFailure()
    data class BonusWriteOffError(val httpCode: Int, val message: String) : IOFailure()
    data class BonusServiceError(val message: String) : IOFailure()
    data class InsufficientBonuses(val message: String) : IOFailure()
    data class InvalidBonusAmount(val message: String) : IOFailure()
    object TimeoutDueToVpnError : IOFailure()
}
