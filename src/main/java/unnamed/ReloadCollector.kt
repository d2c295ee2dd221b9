/*
 * Reloads the order for each emitted Boolean, whether true or false.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ReloadCollector(
    private val viewModel: OrderViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.reloadOrder()
    }
}
