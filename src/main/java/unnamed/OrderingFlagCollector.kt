/*
 * Collects viewModel.loyaltyVisibleState and hands each flag to OrderingFlagEmitter, which toggles
 * the progress view; collect suspends while the flow emits.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class OrderingFlagCollector(
    val viewModelInjector: OrderingCatalogFragment,
    val binding: FragmentBinding2
) {
    suspend fun collect(scope: CoroutineScope) {
        viewModelInjector.viewModel.loyaltyVisibleState
            .collect(OrderingFlagEmitter(binding))
    }
}
