/*
 * Makes the same address choice as AddressFromCart, but it runs when an address arrives, and the
 * latest checkout state is read from stateSource. Each call bumps invocations, and nothing is
 * published unless sourceReady is non-negative.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.Address
import unnamed.CheckoutDeliveryState.Delivery

class AddressFromSource(
    val invocations: IntHolder,
    val sourceReady: IntHolder,
    val result: MediatorLiveData<Address?>,
    val stateSource: LiveData<CheckoutDeliveryState?>
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?)  {
        invocations.value++
        if (sourceReady.value >= 0) {
            val stateValue = stateSource.value
            val addrValue = p1 as Address?
            val instance = stateValue as CheckoutDeliveryState?
            var stpp: Address? = null
            // A non-Delivery or null state publishes null even when an address arrives, so an
            // address alone never reaches result.
            if (instance is Delivery) {
                val datVal = instance as Delivery
                if (addrValue == null) {
                    stpp = datVal.address
                } else {
                    stpp = addrValue
                }
            } else {
                stpp = null
            }
            result.value = stpp
        }
    }
}
