/*
 * Continuation for PaymentRetryViewModel: on resume it stores the result, sets label's sign bit
 * and calls retryCreatePayment again, passing itself.
 */
package unnamed

class RetryCreatePaymentContinuation(
    val viewModel: PaymentRetryViewModel,
    completion: ContinuationFrame?
) : ContinuationFrame(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.viewModel.retryCreatePayment(null, 0, null, null, null, null, this)
    }
}
