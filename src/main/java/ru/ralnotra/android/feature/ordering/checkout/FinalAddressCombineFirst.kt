/*
 * Picks the address to use when a new checkout state arrives. An address from another LiveData
 * takes priority over the address carried by a Delivery state.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.Address

class FinalAddressCombineFirst(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<Address?>,
    private val source: LiveData<*>
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        combine(value)
    }
    private fun combine(from: Any?) {

        version.element += 1
        // A value is published only while the address side's counter is non-negative.
        if (sourceVersion.element >= 0) {
            thisApply.value = (source.value as Address?).let { address ->
                (from as CheckoutState?).let {
                    // If the address source holds null, the state's own address is used.
                    // Non-Delivery or null states publish null.
                    when (it) {
                        is CheckoutState.Delivery -> address ?: it.address
                        else -> null
                    }
                }
            }
        }
    }

}
