/*
 * Pairs an order DTO with payment info so both travel as one value.
 */
package ru.ralnotra.android.domain.ordering.order

import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

data class CreateOrderData(
    val orderDto: OrderDto,
    val paymentInfo: PaymentInfo
)
