/*
 * Handles the phone side of the delivery pre-check. It runs when a new phone value arrives and
 * re-evaluates the readiness flag against the current checkout state and address.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.Address

class DeliveryPreCheckCombineSecond(
    private val source1Version: Ref.IntRef,
    private val version: Ref.IntRef,
    private val source2Version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Boolean>,
    private val thisCombineWith: LiveData<*>,
    private val source2: LiveData<*>,
    private val viewModel: CheckoutViewModel
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        combine(value)
    }
    private fun combine(from: Any?) {

        source1Version.element += 1
        // Recomputation needs both the state counter and the address counter to be non-negative.
        if (version.element >= 0 && source2Version.element >= 0) {
            // For example, a Delivery state with an address that passes the pre-check and the
            // phone "  " makes the inner expression true, so false is published. Any non-Delivery
            // state publishes true.
            thisApply.value = (thisCombineWith.value as CheckoutState?).let { state ->
                (source2.value as Address?).let { address ->
                    (from as String?).let { phone ->
                        state is CheckoutState.Delivery &&
                                (!viewModel.deliveryPreCheck(address) || phone.isNullOrBlank())
                    }
                }
            }.not()
        }
    }

}
