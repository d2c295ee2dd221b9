/*
 * Abstracts reading the payment result JSON from an Intent; create returns the concrete
 * PaymentDataHolder.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.content.Intent

interface IPaymentDataHolder {
    fun toJson(): String?

    companion object {
        fun create(intent: Intent): PaymentDataHolder {
            return PaymentDataHolder(intent)
        }
    }
}
