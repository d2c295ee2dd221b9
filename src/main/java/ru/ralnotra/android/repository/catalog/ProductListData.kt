/*
 * Wraps a products response as one ListData page: offset 0, every item as a SyncProduct, and count
 * equal to the item count.
 */
package ru.ralnotra.android.repository.catalog

import ru.ralnotra.android.datasource.api.model.response.ProductsResponse
import ru.ralnotra.android.synchronization.ListData

class ProductListData(response: ProductsResponse) : ListData<SyncProduct> {

    override val offset = 0
    override val data = response.items.map(::SyncProduct)
    override val count = response.items.size
    override val updateTime = response.lastUpdated
}
