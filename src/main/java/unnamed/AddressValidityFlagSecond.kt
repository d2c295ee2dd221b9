/*
 * Applies the same completeness rule as AddressValidityFlag, but it runs when the address changes,
 * and the checkout state and text are read from their LiveData. Each call bumps invocations, and
 * publishing waits until both ready counters are non-negative.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.Address
import unnamed.CheckoutDeliveryState.Delivery

class AddressValidityFlagSecond(
    val invocations: IntHolder,
    val sourceReadyA: IntHolder,
    val sourceReadyB: IntHolder,
    val result: MediatorLiveData<Boolean>,
    val stateSource: LiveData<CheckoutDeliveryState>,
    val stringSource: LiveData<String?>,
    this_ref: CheckoutViewModel
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?)  {
        invocations.value++
        if (sourceReadyA.value >= 0) {
            if (sourceReadyB.value >= 0) {
                val stValue = stateSource.value
                val ssValue = stringSource.value
                val acr = stValue as CheckoutDeliveryState?
                val addrValue = (p1 as Address?)
                // A null incoming address counts as invalid, so a Delivery state with no address
                // gives false even when the text is filled in.
                val ssr = if (acr is Delivery && ((if (addrValue != null) !addrValue.isApartmentValid() else true) || ssValue == null || isEmpty(ssValue))) {
                    false
                } else {
                    true
                }
                result.value = ssr
            }
        }
    }
}
