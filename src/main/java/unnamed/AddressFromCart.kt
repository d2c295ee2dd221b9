/*
 * Recomputes the checkout delivery address whenever a new checkout state arrives. A Delivery state
 * yields the address held in addressSource when one is set, falling back to the state's own
 * address. Any other or null state yields null. Each call bumps invocations, and the result is
 * only published while sourceReady is non-negative.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.ordering.Address
import unnamed.CheckoutDeliveryState.Delivery

class AddressFromCart(
    val invocations: IntHolder,
    val sourceReady: IntHolder,
    val result: MediatorLiveData<Address?>,
    val addressSource: MutableLiveData<Address?>
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?)  {
        invocations.value++
        if (sourceReady.value >= 0) {
            val addrValue = addressSource.value
            val instance = p1 as CheckoutDeliveryState?
            var stpp: Address? = null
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
