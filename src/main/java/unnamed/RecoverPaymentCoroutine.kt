/*
 * Retries payment for an order. It clears the payment repository cache and refetches payment
 * methods for the given version and order number. It then emits PaymentRetryArgs built from the
 * DTO, or reloads the order when no methods come back.
 */
package unnamed

import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.ordering.orders.card.paymentretry.PaymentRetryArgs

suspend fun recoverPayment(
    viewModel: OrderViewModel,
    orderNumber: String,
    versionPos: Int,
    dto: OrderDto
) {
    // логика повторной оплаты

    val loader = viewModel.paymentMethodLoader
    val store = loader.repository

    store.clearCache()

    val methods = loader.fetchPaymentMethod(versionPos, orderNumber)

    if (methods.paymentMethods.isNotEmpty()) {

        val merchantLogin = dto.paymentData?.merchantLogin ?: ""

        // A missing orderNumber ends the retry with no event and no reload, while a missing
        // merchant login becomes an empty string and a missing amount becomes 0.0.
        val orderId = dto.orderNumber ?: return
        val amount = dto.amount ?: 0.0

        // это ивент для оплаты
        viewModel.paymentRetryEvent.invoke(
            PaymentRetryArgs(
                merchantLogin,
                orderId,
                amount,
                versionPos
            )
        )

    } else {
        // если способов оплаты нет — просто reload
        viewModel.reloadOrder()
    }
}
