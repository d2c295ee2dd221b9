/*
 * Toggles whether a clicked composition item is excluded from a product's options. It finds the
 * entry by set id and copies its exclusion map. It then includes or excludes the item under its
 * trimmed path, stores the new options and posts them to observers.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.ProductNodePath

class CompositionItemClickAction(
    private val viewModel: OrderingOfferCardViewModel,
    private val clickEvent: CompositionItemDetail
) {
    suspend fun run() {
        // Both requireNotNull calls throw IllegalArgumentException on null; a missing entry, by
        // contrast, just ends the call.
        val productId: String = requireNotNull(clickEvent.setId)
        val compId: ProductNodePath = clickEvent.path
        val trimmedCompId: ProductNodePath = requireNotNull(compId.trimToLastComposition())

        val entry: ProductOptionsEntry = viewModel.productOptionsStore.entries[productId] ?: return
        // A mutable copy, so entry.options stays unchanged until the new copy replaces it.
        val exclusions = entry.options.excludedItems.toMutableMap()

        if (exclusions.getOrDefault(trimmedCompId, emptyList<ProductNodePath>()).contains(compId)) {
            entry.include(exclusions, trimmedCompId, compId)
        } else {
            entry.exclude(exclusions, trimmedCompId, compId)
        }

        val newOptions = entry.options.copy(excludedItems = exclusions)
        entry.options = newOptions
        entry.optionsLiveData.postValue(newOptions)
    }
}
