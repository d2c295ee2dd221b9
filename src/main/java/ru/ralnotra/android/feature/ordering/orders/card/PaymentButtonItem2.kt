/*
 * Has the same fields as PaymentButtonItem; only the fixed id string differs, which tells the two
 * card items apart.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

data class PaymentButtonItem2(
    val orderId: String,
    val paymentData: OrderDto.PaymentData,
    val clickListener: () -> Unit
) : OrderCardItem {
    override val id: String = "PaymentButtonItem2"
}
