/*
 * Collects viewModel.offersVisibleState and shows or hides the sections empty view for each flag;
 * collect suspends for as long as the flow emits.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class OrderingPriceFlagCollector(
    val viewModelInjector: OrderingCatalogFragment,
    val binding: FragmentBinding2
) {
    suspend fun collect(scope: CoroutineScope) {
        viewModelInjector.viewModel.offersVisibleState
            .collect(OrderingPriceFlagEmitter(binding))
    }
}
