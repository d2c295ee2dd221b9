/*
 * Supplies the two hooks of BaseSyncApi for syncing categories from the network. getResponse
 * fetches the catalog changed since a timestamp. toListData pairs that response with the
 * categories already in the database inside a CategoryListData.
 */
package ru.ralnotra.android.repository.catalog

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.model.response.CatalogResponse
import ru.ralnotra.android.datasource.db.dao.CategoriesDao
import ru.ralnotra.android.synchronization.BaseSyncApi
import ru.ralnotra.android.synchronization.ListData

class CatalogApi(
    private val mcDonalds: McDonalds,
    private val categoriesDao: CategoriesDao
) : BaseSyncApi<CatalogResponse, SyncCategory>() {

    override suspend fun getResponse(timestamp: Long): Result<CatalogResponse> =
        mcDonalds.api.getCatalog(timestamp)

    override suspend fun toListData(response: CatalogResponse): ListData<SyncCategory> {
        // All stored categories are loaded on each conversion and passed to CategoryListData
        // alongside the response.
        val categories = categoriesDao.getAllCategories()
        return CategoryListData(response, categories)
    }
}
