/*
 * Wraps cart totals as one list item with a fixed id; its content hash follows the totals.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

import ru.ralnotra.android.common.model.ordering.CartTotals

data class TotalsItem(val cartTotals: CartTotals) : ListItem {

    override val contentHash: Int = cartTotals.hashCode()

    override val id: String = "cartTotals"
}
