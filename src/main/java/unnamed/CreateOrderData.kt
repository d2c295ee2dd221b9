/*
 * Pairs an order DTO with its payment info as one immutable value.
 */
package unnamed

import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

data class CreateOrderData(
    val orderDto: OrderDto,
    val paymentInfo: PaymentInfo
)
