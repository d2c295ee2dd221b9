/*
 * Inserts the service fee passed as the argument into the cart totals held in source, updates the
 * view model's total amount and writes a TotalsItem to output. It bumps sourceVersion and writes
 * only once version is zero or more.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.ServiceFee
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.common.util.double_
import ru.ralnotra.android.feature.ordering.cart.item.TotalsItem

internal class TotalsFeeCombiner(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val output: MediatorLiveData<Any?>,
    private val source: LiveData<*>,
    private val viewModel: CartViewModel
) : kotlin.jvm.functions.Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        combine(p1)
    }

    private fun combine(param0: Any?) {
        sourceVersion.element += 1
        if (version.element >= 0) {
            val totals = source.value as CartTotals?
            val fee = param0 as ServiceFee
            val t = totals?.copy(serviceFee = fee)

            // The amount is set before output changes; with no totals it is left as it was while
            // output becomes null. Example: sum 500.0, a delivery price giving 99.0 and fee uPrice
            // "29.5" give 628.5.
            t?.let { totals ->
                viewModel.totalAmountResource.value =
                    (totals.totalSum + totals.deliveryPrice.double_() + totals.serviceFee.uPrice.toDoubleOrNull().double_()).toPriceResource()
            }

            val totalsItem = t?.let { totals -> TotalsItem(totals) }
            output.value = totalsItem
        }
    }
}
