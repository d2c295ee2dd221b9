/*
 * Handles the address side of the final-address merge. It runs when a new address arrives and
 * combines it with the current checkout state.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.Address

class FinalAddressCombineSecond(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Address?>,
    private val thisCombineWith: LiveData<*>
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        combine(value)
    }
    private fun combine(from: Any?) {

        sourceVersion.element += 1
        // Publishing needs the state side's counter to be non-negative.
        if (version.element >= 0) {
            thisApply.value = (thisCombineWith.value as CheckoutState?).let { state ->
                (from as Address?).let {
                    // For example, a Delivery state with a null incoming address publishes the
                    // state's address. A non-null incoming address replaces it.
                    when (state) {
                        is CheckoutState.Delivery -> it ?: state.address
                        else -> null
                    }
                }
            }
        }
    }

}
