package ru.ralnotra.android.feature.ordering.orders.card

/**
 * Заголовок блока полученного заказа
 */
internal data class OrderReceivedListItem(
    /**
     * Номер заказа
     */
    val orderId: String
) : OrderCardItem {
    /**
     * The order number serves as the id, so each order gets one header.
     */
    override val id = orderId
}
