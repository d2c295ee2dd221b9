/*
 * A card item that pairs an order's payment data with a click callback; its id is a fixed string,
 * not derived from orderId.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

data class PaymentButtonItem(
    val orderId: String,
    val paymentData: OrderDto.PaymentData,
    val clickListener: () -> Unit
) : OrderCardItem {
    override val id: String = "PaymentButtonItem"
}
