/*
 * Turns any input value into a LiveData of payment method info, and has the function shape that
 * switchMap takes.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo
import ru.ralnotra.android.domain.checkout.GetPaymentMethodInfoUseCase

internal class PaymentMethodInfoSource(
    private val context: CoroutineContext,
    private val model: CheckoutViewModel,
    private val getPaymentMethodInfoUseCase: GetPaymentMethodInfoUseCase
) : (Any?) -> LiveData<PaymentMethodInfo> {

    override fun invoke(originalValue: Any?): LiveData<PaymentMethodInfo> {
        // Each call builds a new LiveData whose block runs on the given context once an observer
        // becomes active.
        return liveData(context) {
            emitPaymentMethodInfo(originalValue, model, getPaymentMethodInfoUseCase)
        }
    }
}
