/*
 * Lists subscription states parsed from server strings. Each state is grouped into derived flags
 * for being active, for a failed or unfinished payment, and for payment success.
 */
package ru.ralnotra.android.common.model.subscription

enum class ActiveSubscriptionStatus {

    ACTIVE_AVAILABLE,

    ACTIVE_OUT_OF_PRODUCTS,

    ACTIVE_OUT_OF_LIMITS,

    PAYMENT_ERROR,

    PAYMENT_NOT_FINISHED,

    PAYMENT_IN_PROGRESS,

    FINISHED,

    AUTO_RENEW_REQUIRED,

    AUTO_RENEW_ERROR;

    /**
     * True only for the three ACTIVE_* states. Payment and renewal states count as inactive.
     */
    val isActive: Boolean
        get() = when (this) {
            ACTIVE_AVAILABLE, ACTIVE_OUT_OF_PRODUCTS, ACTIVE_OUT_OF_LIMITS -> true
            else -> false
        }

    val isPaymentErrorOrNotFinished: Boolean
        get() = when (this) {
            PAYMENT_ERROR, PAYMENT_NOT_FINISHED -> true
            else -> false
        }

    /**
     * This when has no else branch, so adding a new constant fails to compile until it is
     * classified here. Only the in-progress, error and not-finished payment states count as
     * unsuccessful.
     */
    val isPaymentSucceeded: Boolean
        get() = when (this) {
            PAYMENT_IN_PROGRESS -> false
            ACTIVE_AVAILABLE,
            ACTIVE_OUT_OF_PRODUCTS,
            ACTIVE_OUT_OF_LIMITS,
            FINISHED,
            AUTO_RENEW_REQUIRED,
            AUTO_RENEW_ERROR -> true

            PAYMENT_ERROR,
            PAYMENT_NOT_FINISHED -> false
        }

    companion object {

        fun fromString(name: String?): ActiveSubscriptionStatus? {
            if (name == null) {
                return null
            }

            // Matching is exact and case-sensitive. "cancelledPayment" maps to
            // PAYMENT_NOT_FINISHED, and any unknown name returns null, the same as a null input.
            return when (name) {
                "activeOutOfLimits" -> ACTIVE_OUT_OF_LIMITS
                "autoRenewError" -> AUTO_RENEW_ERROR
                "cancelledPayment" -> PAYMENT_NOT_FINISHED
                "finished" -> FINISHED
                "paymentError" -> PAYMENT_ERROR
                "activeAvailable" -> ACTIVE_AVAILABLE
                "autoRenewRequired" -> AUTO_RENEW_REQUIRED
                "activeOutOfProducts" -> ACTIVE_OUT_OF_PRODUCTS
                "processingPayment" -> PAYMENT_IN_PROGRESS
                else -> null
            }
        }
    }
}
