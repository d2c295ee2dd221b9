/*
 * Publishes whether the delivery details are complete, recomputed when the checkout state changes.
 * The text and the address are read from their current LiveData values, and both ready counters
 * must be non-negative before anything is published.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.Address
import unnamed.CheckoutDeliveryState.Delivery

class AddressValidityFlag(
    val invocations: IntHolder,
    val sourceReadyA: IntHolder,
    val sourceReadyB: IntHolder,
    val result: MediatorLiveData<Boolean>,
    val stringSource: LiveData<String?>,
    val addressSource: MediatorLiveData<Address?>,
    this_ref: CheckoutViewModel
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?)  {
        invocations.value++
        if (sourceReadyA.value >= 0) {
            if (sourceReadyB.value >= 0) {
                val addrString = stringSource.value
                val ssValue = addressSource.value
                val acrValue = p1 as CheckoutDeliveryState?
                val ssr = if (acrValue is Delivery && ((if (ssValue != null) !ssValue.isApartmentValid() else true) || addrString == null || isEmpty(addrString))) {
                    false
                } else {
                    true
                }
                result.value = ssr
            }
        }
    }
}
