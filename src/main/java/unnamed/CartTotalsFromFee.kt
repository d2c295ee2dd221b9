/*
 * Derives cart totals whenever the checkout state changes, taking the service fee from
 * serviceFeeSource. Delivery totals are copied with the fee replaced when one is set, and
 * Restaurant totals pass through unchanged. Any other or null state publishes null.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.ServiceFee
import unnamed.CheckoutDeliveryState.Delivery
import unnamed.CheckoutDeliveryState.Restaurant

class CartTotalsFromFee(
    val invocations: IntHolder,
    val sourceReady: IntHolder,
    val result: MediatorLiveData<CartTotals?>,
    val serviceFeeSource: MutableLiveData<ServiceFee?>
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?)  {
        invocations.value++
        if (sourceReady.value >= 0) {
            val feeValue = serviceFeeSource.value
            val instance = p1 as CheckoutDeliveryState?
            var totals: CartTotals? = null
            if (instance is Delivery) {
                val dtl = instance as Delivery
                // A null fee keeps the state's existing serviceFee rather than clearing it.
                totals = (dtl.cartTotals).copy(serviceFee = feeValue ?: dtl.cartTotals.serviceFee)
            } else {
                if (instance is Restaurant) {
                    totals = (instance as Restaurant).cartTotals
                }
            }
            result.value = totals
        }
    }
}
