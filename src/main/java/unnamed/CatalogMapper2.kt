/*
 * Fetches the catalog response through the repository's route with the given time-to-live in
 * seconds, then turns it into a CategoryCatalog.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.response.CatalogResponse

class CatalogMapper2(
    @JvmField val repository: FailureSource,
    @JvmField val dataSource: CatalogDataSource
) : SuspendingResultCall<CatalogResponse, CategoryCatalog>() {

    override suspend fun fetch(requestTimeToLiveSeconds: Long): CatalogResponse {
        return repository.getRoute().loadCatalog(requestTimeToLiveSeconds)
    }

    /**
     * Runs with the fetched response as receiver; the item list comes from a separate dataSource
     * call.
     */
    override suspend fun CatalogResponse.handleResult(): CategoryCatalog =
        CategoryCatalog(this, dataSource.loadItems())
}
