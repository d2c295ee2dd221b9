/*
 * Ignores the flag value and sets orderIdRequests to its current value, which makes the view model
 * load the order again.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class OrdersFlowCollector(
    private val viewModel: OfflineOrdersHistoryCardViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.orderIdRequests.value = viewModel.orderIdRequests.value
    }
}
