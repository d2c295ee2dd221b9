/*
 * Order totals list item with price strings, services and charity sum, identified in a list by one
 * fixed id.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.orders.card.OrderServiceListItem

import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString

data class OrderTotals(
    val totalPrice: ResourceString,
    val subtotalPrice: IResourceString?,
    val redeemBonuses: IResourceString?,
    val bonusCount: IResourceString?,
    val orderServiceListItem: List<OrderServiceListItem>,
    val totalOrderPrice: Double,
    val showSubtotal: Boolean = true,
    val charitySum: Double? = null
) : ListItemWithId {
    override val id: String = "OrderTotals"
    /**
     * Taken from the data-class hashCode, which covers every constructor property, so any changed
     * amount or flag changes it.
     */
    override val contentHash: Int
        get() = this.hashCode()
}
