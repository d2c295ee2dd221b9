package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto

class CatalogItemsLiveData(private val store: BoundDataObserver, private val repository: CatalogRepository3) {
    fun observeItemsByType(bindType: BoundData.BindType, key: String): LiveData<Map<Long, CatalogItemDto>> {
        // LiveDataMapper(1) runs first, then CatalogItemsMapper(0) on its result.
        return Transformations.map(
            Transformations.map(repository.observeCatalog(bindType, key, false), LiveDataMapper(1)),
            CatalogItemsMapper(0)
        )
    }
}
