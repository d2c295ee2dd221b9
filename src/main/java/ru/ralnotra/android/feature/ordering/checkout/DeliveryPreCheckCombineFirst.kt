/*
 * Recomputes a Boolean readiness flag whenever the checkout state changes. It reads the latest
 * phone string and address from two other LiveData sources and writes the result to a
 * MediatorLiveData.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.Address

class DeliveryPreCheckCombineFirst(
    private val version: Ref.IntRef,
    private val source1Version: Ref.IntRef,
    private val source2Version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Boolean>,
    private val source1: LiveData<*>,
    private val source2: LiveData<*>,
    private val viewModel: CheckoutViewModel
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        combine(value)
    }
    private fun combine(from: Any?) {

        version.element += 1
        // The flag is published only when both other counters are non-negative.
        if (source1Version.element >= 0 && source2Version.element >= 0) {
            // The flag is false only for a Delivery state whose address fails the view model's
            // pre-check, or whose phone is null or blank. Every other state gives true, and for
            // those states the pre-check is never called because && short-circuits.
            thisApply.value = (source1.value as String?).let { phone ->
                (source2.value as Address?).let { address ->
                    from is CheckoutState.Delivery &&
                            (!viewModel.deliveryPreCheck(address) || phone.isNullOrBlank())
                }.not()
            }
        }
    }

}
