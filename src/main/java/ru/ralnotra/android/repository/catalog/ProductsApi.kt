/*
 * Fetches products over the network for BaseSyncApi. getResponse passes the update time to
 * getProducts, and toListData turns the whole response into a single ProductListData page.
 */
package ru.ralnotra.android.repository.catalog

import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.model.response.ProductsResponse
import ru.ralnotra.android.synchronization.BaseSyncApi
import ru.ralnotra.android.synchronization.ListData

class ProductsApi(private val mcDonalds: McDonalds) : BaseSyncApi<ProductsResponse, SyncProduct>() {

    override suspend fun getResponse(updateTime: Long) = mcDonalds.api.getProducts(updateTime)

    override suspend fun toListData(response: ProductsResponse): ListData<SyncProduct> {
        return ProductListData(response)
    }
}
