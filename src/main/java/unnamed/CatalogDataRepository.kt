/*
 * Declares catalog access: suspend calls that refresh or fetch a restaurant's catalog once, and
 * LiveData observation keyed by bind type and id.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CatalogData

interface CatalogDataRepository {

    suspend fun refreshCatalog(restaurantId: String): Result<CatalogData>

    /**
     * Observes without refresh, taking the type and id from the bound data.
     */
    fun loadCatalog(data: BoundData<*>) =
        observeCatalog(data.bindType, data.bindId, false)

    fun observeCatalog(
        bindType: BoundData.BindType,
        id: String,
        refresh: Boolean
    ): LiveData<Result<CatalogData>>

    suspend fun fetchCatalog(restaurantId: String): Result<CatalogData>
}
