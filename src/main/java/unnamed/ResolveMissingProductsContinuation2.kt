/*
 * Passes an order id to the view model's configStore.collectFlowFor.
 */
package unnamed

class ResolveMissingProductsContinuation2(
    private val viewModel: OrdersHistoryViewModel
) {
    suspend operator fun invoke(orderId: Long): Any? =
        viewModel.configStore.collectFlowFor(orderId)
}
