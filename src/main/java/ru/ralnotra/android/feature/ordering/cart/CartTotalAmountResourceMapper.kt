/*
 * Maps cart totals to a price resource for the grand total, or to null when the totals are null.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.common.util.double_

internal object CartTotalAmountResourceMapper : Function1<Any?, IResourceString?> {
    /**
     * Sums totalSum, deliveryPrice through double_, and the service fee parsed from uPrice. For
     * example, 1000 plus 150 plus "49" gives 1199.
     */
    override fun invoke(p1: Any?) =
        (p1 as CartTotals?)?.let {
            (it.totalSum + it.deliveryPrice.double_() + it.serviceFee.uPrice.toDoubleOrNull().double_())
                .toPriceResource()
        }
}
