/*
 * Click action that routes an order to payment by setting one of the view model's navigation
 * events. The method is checked on the order DTO's payment data. PaymentInfo comes from the
 * paymentData given to the constructor.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

internal class OrderPaymentAction2(
    private val orderInfo: OrderInfo,
    private val viewModel: OrderViewModel,
    private val paymentData: OrderDto.PaymentData
) : () -> Unit {
    override fun invoke() {
        // When the DTO has no payment data, the safe call yields null, so the generic payment
        // branch runs.
        if (orderInfo.orderDto.paymentData?.method == "sberPay") {
            val paymentUrl =
                orderInfo.orderDto.paymentInfo?.paymentUrl
            val paymentService =
                orderInfo.orderDto.paymentInfo?.paymentService
            // The cases are checked in order: a yookassa service with a URL opens confirmation,
            // and failing that an invoice id opens checkout with the DTO. Otherwise nothing is
            // emitted.
            when {
                paymentService == "yookassa" && paymentUrl != null -> viewModel._sberPayConfirmNavigationEvent.value =
                    Event(paymentUrl)
                paymentData.invoiceId != null -> viewModel._sberPayCheckoutNavigationEvent.value =
                    Event(orderInfo.orderDto)
            }
        } else {
            // For any method other than sberPay, PaymentInfo combines the passed paymentData with
            // the order id.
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
