/*
 * Turns payment outcomes into one-shot purchase result events. Cancellation and completion post a
 * PurchaseInfo with the same purchase and payment ids.
 */
package ru.ralnotra.android.feature.checkout

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.checkout.PurchaseInfo

class PaymentViewModel @Inject constructor(
) : ViewModel() {

    /**
     * false marks the purchase as not paid.
     */
    fun onPaymentCanceled(paymentInfo: PaymentInfo) {
        _purchaseInfoEvent.postValue(
            Event(PurchaseInfo(paymentInfo.purchaseId, false, paymentInfo.paymentId))
        )
    }

    /**
     * true marks the purchase as paid.
     */
    fun onPaymentCompleted(paymentInfo: PaymentInfo) {
        _purchaseInfoEvent.postValue(
            Event(PurchaseInfo(paymentInfo.purchaseId, true, paymentInfo.paymentId))
        )
    }
}
