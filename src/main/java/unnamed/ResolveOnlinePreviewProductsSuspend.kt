package unnamed

import kotlinx.coroutines.flow.update

// Loads catalog products for preview ids that are not cached yet and refreshes the list state.
private suspend fun OrdersHistoryViewModel.resolveOnlinePreviewProducts() {
    // Previews missing from an item are treated as empty, so items without previews contribute no
    // ids.
    val previews = historyItems.flatMap { it.previewProducts.orEmpty() }
    // Ids that are null or not numeric are skipped, and duplicates collapse so each product is
    // fetched once.
    val previewIds = previews.mapNotNull { it.id?.toLongOrNull() }.distinct()
    val missingIds = previewIds.filterNot { catalogProducts.containsKey(it) }
    if (missingIds.isNotEmpty()) {
        val resolved = missingIds.associateWith { configStore.collectFlowFor(it) }
        catalogProducts = catalogProducts + resolved
        screenState.update {
            // Rows are rebuilt only after new products are merged, so they can use the resolved
            // entries.
            it.copy(items = mapOrderItems(historyItems))
        }
    }
}
