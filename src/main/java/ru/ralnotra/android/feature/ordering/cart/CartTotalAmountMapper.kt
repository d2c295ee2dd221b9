/*
 * Extracts totalSum from cart totals, giving null when the totals are null.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.ordering.CartTotals

internal object CartTotalAmountMapper : Function1<Any?, Double?> {
    override fun invoke(p1: Any?) = (p1 as CartTotals?)?.totalSum
}
