/*
 * A ViewModel with no state of its own. Its companion posts an Event wrapping a PurchaseInfo to
 * the shared purchaseInfoEvents holder, built from the payment's purchaseId and paymentId with
 * false as the second field.
 */
package unnamed

import androidx.lifecycle.ViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.checkout.PurchaseInfo

class PurchaseInfoPublisher : ViewModel() {
    companion object {
        @JvmStatic
        fun postPurchaseInfo(paymentInfo: PaymentInfo) {
            PurchaseInfoHolder.purchaseInfoEvents.postValue(
                Event(
                    PurchaseInfo(
                        paymentInfo.purchaseId,
                        false,
                        paymentInfo.paymentId
                    )
                )
            )
        }
    }
}
