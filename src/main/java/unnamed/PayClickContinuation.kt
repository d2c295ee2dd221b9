/*
 * Runs one payment-method change for an order. It calls changePaymentMethodWithDefaults with the
 * stored order id, retry count and method, passing the view model's isProcessing as contextThread,
 * then hands the result to handleChangePaymentResult.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.PaymentMethod

class PayClickContinuation(
    private val viewModel: PaymentRetryViewModel,
    private val orderId: String,
    private val retryCount: Int,
    private val paymentMethod: PaymentMethod
) {
    suspend operator fun invoke() {
        val contextThread = viewModel.isProcessing
        val result = viewModel.changePaymentMethodWithDefaults(
            orderId = orderId,
            attempts = retryCount,
            paymentMethod = paymentMethod,
            contextThread = contextThread
        )
        viewModel.handleChangePaymentResult(paymentMethod, result)
    }
}
