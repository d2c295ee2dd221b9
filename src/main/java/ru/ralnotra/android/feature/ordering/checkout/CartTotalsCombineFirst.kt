/*
 * Rebuilds the delivery cart totals whenever a new checkout state arrives. It pairs that state
 * with the latest service fee held by another LiveData and publishes the result to a
 * MediatorLiveData.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.ServiceFee

class CartTotalsCombineFirst(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<CartTotals?>,
    private val source: LiveData<*>
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        combine(value)
    }
    private fun combine(from: Any?) {

        version.element += 1
        // This side's counter is bumped first either way, but a value is emitted only while the
        // fee side's counter is non-negative.
        if (sourceVersion.element >= 0) {
            thisApply.value = (source.value as ServiceFee?).let { fee ->
                (from as CheckoutState?).let {
                    // A null fee keeps the totals' own service fee. Any null or non-Delivery state
                    // publishes null.
                    when (it) {
                        is CheckoutState.Delivery -> it.cartTotals.copy(serviceFee = fee ?: it.cartTotals.serviceFee)
                        else -> null
                    }
                }
            }
        }
    }

}
