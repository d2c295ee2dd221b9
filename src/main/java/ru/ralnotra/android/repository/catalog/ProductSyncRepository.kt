/*
 * Configures BaseSyncRepository for products with the given API, the products DAO wrapped in
 * DelegateSyncDao, and the sync-time preferences. It supplies only the preference key, the target
 * class and the SyncProduct-to-ProductEntity mapping. No hooks are overridden, so no other tables
 * are touched.
 */
package ru.ralnotra.android.repository.catalog

import ru.ralnotra.android.datasource.db.dao.ProductsDao
import ru.ralnotra.android.datasource.db.model.ProductEntity
import ru.ralnotra.android.synchronization.BaseSyncRepository
import ru.ralnotra.android.synchronization.DelegateSyncDao
import ru.ralnotra.android.synchronization.SyncApi
import ru.ralnotra.android.synchronization.SyncTimePreferences

class ProductSyncRepository(
    productsSyncApi: SyncApi<SyncProduct>,
    productsDao: ProductsDao,
    syncTimePrefs: SyncTimePreferences
) : BaseSyncRepository<SyncProduct, ProductEntity>(
    productsSyncApi,
    DelegateSyncDao(productsDao),
    syncTimePrefs
) {

    override val prefKey = "products"

    override val toClass = SyncProduct::class.java

    override fun transform(model: SyncProduct) = model.toEntity()
}
