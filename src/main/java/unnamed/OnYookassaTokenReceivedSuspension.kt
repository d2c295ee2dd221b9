/*
 * Switches an order's payment to single-use SberPay using the checkout token, then hands the
 * method and the outcome to handleChangePaymentResult.
 */
package unnamed

import ru.ralnotra.android.common.model.checkout.CheckoutData
import ru.ralnotra.android.common.model.ordering.PaymentMethod

private suspend fun PaymentRetryViewModel.onYookassaTokenReceivedSuspension(paymentId: String, orderId: Int, method: PaymentMethod.SberPaySingleUse, data: CheckoutData) {
    this.changePaymentMethod(
        paymentId, orderId, method,
        yookassaToken = data.token
    ).also { result ->
        this.handleChangePaymentResult(method, result)
    }
}
