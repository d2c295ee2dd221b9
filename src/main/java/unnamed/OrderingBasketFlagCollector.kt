/*
 * Collects viewModel.awardsVisibleState and shows or hides the sections error view for each flag;
 * collect suspends for as long as the flow emits.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class OrderingBasketFlagCollector(
    val viewModelInjector: OrderingCatalogFragment,
    val binding: FragmentBinding2
) {
    suspend fun collect(scope: CoroutineScope) {
        viewModelInjector.viewModel.awardsVisibleState
            .collect(OrderingBasketFlagEmitter(binding))
    }
}
