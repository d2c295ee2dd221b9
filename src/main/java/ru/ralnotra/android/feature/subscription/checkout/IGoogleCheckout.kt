/*
 * Declares the checkout steps that GoogleCheckout implements: readiness, request building, loading
 * and result handling.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.content.Context
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.Result

interface IGoogleCheckout {
    fun isReadyToPay(): LiveData<Boolean>

    fun getPaymentDataJsonString(price: Double): String

    fun loadPaymentData(paymentDataJsonString: String): Any

    fun handlePaymentData(paymentDataJson: String): Result<String>

    companion object {
        // Builds an instance directly, outside dependency injection.
        fun create(context: Context): GoogleCheckout {
            return GoogleCheckout(context)
        }
    }
}
