/*
 * Selects a city by the given id, first saving a false flag when the current content differs from
 * that id.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first

internal class ProductSyncer(
    private val cartStore: CityLocationSource,
    private val stateSource: ContentHolder2,
    private val updater: FlagStorage
) {

    suspend fun syncProduct(productId: String) {
        // Suspends until the LiveData holds a value, then takes only that one.
        val oldProductId = stateSource.source.content.asFlow().first()
        if (oldProductId != null && productId != oldProductId) {
            updater.saveFlag(false)
        }
        cartStore.selectCity(productId)
    }
}
