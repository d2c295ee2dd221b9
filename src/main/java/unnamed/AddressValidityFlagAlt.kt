/*
 * Applies the same completeness rule as AddressValidityFlag, but it runs when the text changes,
 * and the checkout state and address come from their LiveData. Each call bumps invocations, and
 * both ready counters must be non-negative before a value is published.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.Address
import unnamed.CheckoutDeliveryState.Delivery

class AddressValidityFlagAlt(
    val invocations: IntHolder,
    val sourceReadyA: IntHolder,
    val sourceReadyB: IntHolder,
    val result: MediatorLiveData<Boolean>,
    val stateSource: LiveData<CheckoutDeliveryState>,
    val addressSource: MediatorLiveData<Address?>,
    this_ref: CheckoutViewModel
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?)  {
        invocations.value++
        if (sourceReadyA.value >= 0) {
            if (sourceReadyB.value >= 0) {
                val stValue = stateSource.value
                val ssValue = addressSource.value
                val acrValue = (stValue)
                val addrString = p1 as String?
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
