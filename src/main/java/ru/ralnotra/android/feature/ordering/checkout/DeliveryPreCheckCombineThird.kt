/*
 * Handles the address side of the delivery pre-check. It runs when a new address arrives and
 * re-evaluates the readiness flag against the current checkout state and phone.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.Address

class DeliveryPreCheckCombineThird(
    private val source2Version: Ref.IntRef,
    private val version: Ref.IntRef,
    private val source1Version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Boolean>,
    private val thisCombineWith: LiveData<*>,
    private val source1: LiveData<*>,
    private val viewModel: CheckoutViewModel
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        combine(value)
    }
    private fun combine(from: Any?) {

        source2Version.element += 1
        // The flag is published only when both the state counter and the phone counter are
        // non-negative.
        if (version.element >= 0 && source1Version.element >= 0) {
            // For example, a Delivery state, the phone "123" and an address that fails the
            // pre-check give true inside, so false is published.
            thisApply.value = (thisCombineWith.value as CheckoutState?).let { state ->
                (source1.value).let { phone ->
                    (from as Address?).let { address ->
                        state is CheckoutState.Delivery &&
                                (!viewModel.deliveryPreCheck(address) || (phone as String?).isNullOrBlank())
                    }
                }
            }.not()
        }
    }

}
