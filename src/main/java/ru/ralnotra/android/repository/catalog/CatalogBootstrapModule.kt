/*
 * Dagger module that contributes bootstrap sync repositories to a map keyed by model class.
 * SyncCategory and SyncProduct each get a repository backed by a raw-resource API, their DAOs from
 * the injected database, and the shared SyncTimePreferences.
 */
package ru.ralnotra.android.repository.catalog

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.db.McDonaldsDb
import ru.ralnotra.android.synchronization.SyncModelKey
import ru.ralnotra.android.synchronization.SyncRepository
import ru.ralnotra.android.synchronization.SyncTimePreferences

@Module
class CatalogBootstrapModule {

    @Provides
    @SyncModelKey(SyncCategory::class)
    @IntoMap
    fun provideSyncCategoryRepository(
        context: Context,
        jsonConverter: JsonConverter,
        mcDonaldsDb: McDonaldsDb,
        syncTimePrefs: SyncTimePreferences
    ): SyncRepository<*> {
        // The category repository receives both the categories DAO and the category-products DAO,
        // while the product repository receives only the products DAO.
        return CategorySyncRepository(
            CatalogBootstrapApi(context, jsonConverter),
            mcDonaldsDb.categoriesDao(),
            mcDonaldsDb.categoryProductsDao(),
            syncTimePrefs
        )
    }

    @Provides
    @SyncModelKey(SyncProduct::class)
    @IntoMap
    fun provideSyncProductRepository(
        context: Context,
        jsonConverter: JsonConverter,
        mcDonaldsDb: McDonaldsDb,
        syncTimePrefs: SyncTimePreferences
    ): SyncRepository<*> {
        // Declared as SyncRepository<*> so both entries share the map's value type.
        return ProductSyncRepository(
            ProductsBootstrapApi(context, jsonConverter),
            mcDonaldsDb.productsDao(),
            syncTimePrefs
        )
    }
}
