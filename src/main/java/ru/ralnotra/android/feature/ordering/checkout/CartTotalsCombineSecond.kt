/*
 * Handles the fee side of the cart totals merge. It runs when a new service fee arrives and merges
 * that fee into the current checkout state read from another LiveData.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.ServiceFee

class CartTotalsCombineSecond(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<CartTotals?>,
    private val thisCombineWith: LiveData<*>
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        combine(value)
    }
    private fun combine(from: Any?) {

        sourceVersion.element += 1
        // A value is published only when the state side's counter is non-negative.
        if (version.element >= 0) {
            thisApply.value = (thisCombineWith.value as CheckoutState?).let { state ->
                (from as ServiceFee?).let {
                    // For example, a Delivery state with a null fee yields a copy of its cart
                    // totals with the fee unchanged, and a non-Delivery state yields null.
                    when (state) {
                        is CheckoutState.Delivery -> state.cartTotals.copy(serviceFee = it ?: state.cartTotals.serviceFee)
                        else -> null
                    }
                }
            }
        }
    }

}
