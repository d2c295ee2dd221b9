/*
 * Collects viewModel.loyaltyVisibleFlow through OrderingLoadingFlagEmitter, which also needs the
 * fragment to reset routing; collect suspends for as long as the flow emits.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class OrderingLoadingFlagCollector(
    val viewModelInjector: OrderingCatalogFragment,
    val binding: FragmentBinding2
) {
    suspend fun collect(scope: CoroutineScope) {
        viewModelInjector.viewModel.loyaltyVisibleFlow
            .collect(OrderingLoadingFlagEmitter(binding, viewModelInjector))
    }
}
