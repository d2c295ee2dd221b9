/*
 * Builds the cart totals list item whenever the totals change, replacing their service fee with
 * the one currently held by source. It bumps version and emits only while sourceVersion is
 * non-negative. As a side effect, it refreshes the view model's totalAmountResource with the grand
 * total.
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

internal class CartTotalsItemCombiner(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<Any?>,
    private val source: LiveData<*>,
    private val viewModel: CartViewModel
) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Unit> {
    override fun invoke(p1: kotlin.Any?) {
        version.element++
        if (sourceVersion.element >= 0) {
            // A null totals value emits null and leaves totalAmountResource untouched. A null
            // source value fails the ServiceFee cast.
            thisApply.value = (p1 as CartTotals?)
                ?.copy(
                    serviceFee = source.value as ServiceFee
                )
                ?.also {
                    // Computed after copy, so the fee from source, not the incoming one, is added.
                    val total =
                        it.totalSum + it.deliveryPrice.double_() +
                            it.serviceFee.uPrice.toDoubleOrNull().double_()
                    viewModel.totalAmountResource.value = total.toPriceResource()
                }
                ?.let { TotalsItem(it) }
        }
    }
}
