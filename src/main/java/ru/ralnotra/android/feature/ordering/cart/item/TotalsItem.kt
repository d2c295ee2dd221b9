/*
 * Cart list entry that carries the cart totals.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import ru.ralnotra.android.common.model.ordering.CartTotals

data class TotalsItem(
    val cartTotals: CartTotals
) : IItem {
    /**
     * A constant, so every TotalsItem has the same id.
     */
    override val id = "cartTotals"
    /**
     * Based only on cartTotals, because id is not a constructor property.
     */
    override val contentHash: Int = hashCode()
}
