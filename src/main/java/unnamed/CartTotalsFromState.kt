/*
 * Computes the same cart totals as CartTotalsFromFee, but it runs when a new service fee arrives,
 * and the checkout state is read from stateSource. Publishing happens only while sourceReady is
 * non-negative, and every call bumps invocations.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.ServiceFee
import unnamed.CheckoutDeliveryState.Delivery
import unnamed.CheckoutDeliveryState.Restaurant

class CartTotalsFromState(
    val invocations: IntHolder,
    val sourceReady: IntHolder,
    val result: MediatorLiveData<CartTotals?>,
    val stateSource: LiveData<CheckoutDeliveryState?>
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?)  {
        invocations.value++
        if (sourceReady.value >= 0) {
            val stinstance = stateSource.value
            val feeValue = p1 as ServiceFee?
            val dtl = stinstance as CheckoutDeliveryState?
            var totals: CartTotals? = null
            if (dtl is Delivery) {
                val d = dtl as Delivery
                // The incoming fee wins when non-null; otherwise the Delivery state's own
                // serviceFee is kept.
                totals = (d.cartTotals).copy(serviceFee = feeValue ?: d.cartTotals.serviceFee)
            } else {
                if (dtl is Restaurant) {
                    totals = (dtl as Restaurant).cartTotals
                }
            }
            result.value = totals
        }
    }
}
