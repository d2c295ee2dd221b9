/*
 * Resolves the selected store id through the merged restaurant source, waiting at most 100 ms for
 * each of the two lookups.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

class SelectedStoreIdProvider(
    private val restaurantRepository: DataSourceMerger,
    private val selectedStore: SelectedStoreSource
) {

    suspend fun getSelectedStoreId(): String? {
        val selected = withTimeoutOrNull(100) {
            selectedStore.observeSelectedStore().observeSingleValue()
        }
        // Returns null on either timeout, with no selection, or with no restaurant; the id
        // returned is the restaurant's, not the selection's.
        val selectedStoreId = selected?.storeId ?: return null
        return withTimeoutOrNull(100) {
            restaurantRepository.mergeByKey(selectedStoreId).observeSingleValue()
        }?.restaurant?.storeId
    }
}
