/*
 * Turns the repository's catalog stream for a bind type and key into LiveData of CatalogItemDto
 * keyed by Long.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto

class CatalogItemsLiveData(private val store: BoundDataObserver, private val repository: CatalogDataRepository) {
    fun observeItemsByType(bindType: BoundData.BindType, key: String): LiveData<Map<Long, CatalogItemDto>> {
        // Each repository emission passes through both mappers in turn.
        return (repository.observeCatalog(bindType, key, false).map(LiveDataMapper(1))).map(CatalogItemsMapper(0))
    }
}
