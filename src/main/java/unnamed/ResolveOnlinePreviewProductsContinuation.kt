/*
 * Loads the products that the order history's preview items refer to and that the view model has
 * not cached yet. It merges them into productsById, then republishes the screen state with items
 * remapped from the history.
 */
package unnamed

import kotlinx.coroutines.flow.update

class ResolveOnlinePreviewProductsContinuation(
    private val viewModel: RepeatOrdersViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Missing or non-numeric ids are dropped and duplicates collapse. For example, "7", "7",
        // "x" and null give {7}, minus any id already in productsById.
        val ids = viewModel.orderHistory
            .flatMap { it.previewProducts.orEmpty() }
            .mapNotNull { it.id?.toLongOrNull() }
            .toSet()
            .filter { resolvedId -> !viewModel.productsById.containsKey(resolvedId) }

        // Returning early means no state update is emitted when nothing new needs loading.
        if (ids.isEmpty()) return

        // associateWith calls the suspend fetch for one id at a time, in order.
        val loadedProducts = ids.associateWith { resolvedId ->
            viewModel.historyUseCase.collect(resolvedId)
        }

        viewModel.productsById += loadedProducts
        viewModel.stateFlow.update { currentState ->
            RepeatOrdersScreenState(
                currentState.content.copy(
                    items = viewModel.mapOrderItems(viewModel.orderHistory)
                )
            )
        }
    }
}
