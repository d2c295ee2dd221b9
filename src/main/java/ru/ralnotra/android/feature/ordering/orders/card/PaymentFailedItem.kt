/*
 * A card item for a failed payment that holds only a click callback and a fixed id.
 */
package ru.ralnotra.android.feature.ordering.orders.card

data class PaymentFailedItem(
    val clickListener: () -> Unit
) : OrderCardItem {
    override val id: String = "PaymentFailedItem"
}
