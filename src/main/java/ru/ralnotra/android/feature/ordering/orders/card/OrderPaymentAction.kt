/*
 * Click action that routes an order to payment by setting one of the view model's navigation
 * events. The method is read from the order DTO's payment data. The generic PaymentInfo is built
 * from the paymentData passed in separately.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

internal class OrderPaymentAction(
    private val orderInfo: OrderInfo,
    private val viewModel: OrderViewModel,
    private val paymentData: OrderDto.PaymentData
) : () -> Unit {
    override fun invoke() {
        // The safe call means a DTO without payment data compares as null and takes the generic
        // payment branch.
        if (orderInfo.orderDto.paymentData?.method == "sberPay") {
            val paymentUrl =
                orderInfo.orderDto.paymentInfo?.paymentUrl
            val paymentService =
                orderInfo.orderDto.paymentInfo?.paymentService
            // The first matching case wins: a yookassa service with a URL opens confirmation, and
            // otherwise an invoice id opens checkout with the whole DTO. If neither holds, no
            // event is set.
            when {
                paymentService == "yookassa" && paymentUrl != null -> viewModel._sberPayConfirmNavigationEvent.value =
                    Event(paymentUrl)
                paymentData.invoiceId != null -> viewModel._sberPayCheckoutNavigationEvent.value =
                    Event(orderInfo.orderDto)
            }
        } else {
            // Every method other than sberPay gets PaymentInfo built from the passed paymentData
            // and the order id.
            viewModel._paymentNavigationEvent.value = Event(
                PaymentInfo(
                    paymentData.paymentService, orderInfo.id,
                    paymentData.url,
                    paymentData.postBackUrl
                )
            )
        }
    }
}
