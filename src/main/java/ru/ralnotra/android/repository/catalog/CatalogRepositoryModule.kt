/*
 * Dagger module that builds the catalog repositories in two parallel sets: unqualified singletons
 * and singletons under the @Ordering qualifier. In each set, the catalog and product-node
 * repositories receive the PricesRepository with the same qualifier. So the ordering set takes
 * prices from OrderingPricesRepository, which also reads the restaurants DAO. The category and
 * product sync repositories are added to a multibound map keyed by model class. These two carry no
 * scope.
 */
package ru.ralnotra.android.repository.catalog

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.db.McDonaldsDb
import ru.ralnotra.android.datasource.files.PricesCache
import ru.ralnotra.android.domain.catalog.CatalogRepository
import ru.ralnotra.android.domain.catalog.PricesRepository
import ru.ralnotra.android.domain.catalog.ProductNodeRepository
import ru.ralnotra.android.domain.catalog.ProductRepository
import ru.ralnotra.android.repository.catalog.impl.CatalogPricesRepository
import ru.ralnotra.android.repository.catalog.impl.CatalogRepositoryImpl
import ru.ralnotra.android.repository.catalog.impl.OrderingPricesRepository
import ru.ralnotra.android.repository.catalog.impl.ProductNodeRepositoryImpl
import ru.ralnotra.android.repository.catalog.impl.ProductRepositoryImpl
import ru.ralnotra.android.synchronization.SyncModelKey
import ru.ralnotra.android.synchronization.SyncRepository
import ru.ralnotra.android.synchronization.SyncTimePreferences

@Module
class CatalogRepositoryModule {

    @Provides
    @Singleton
    fun provideCatalogPricesRepository(mcDonaldsApi: McDonalds, catalogPricesCache: PricesCache): PricesRepository {
        // Gets only the network api and the unqualified PricesCache binding; no database access is
        // involved in catalog pricing.
        return CatalogPricesRepository(mcDonaldsApi.api, catalogPricesCache)
    }

    @Provides
    @Singleton
    @Ordering
    fun provideOrderingPricesRepository(
        mcDonaldsApi: McDonalds,
        mcDonaldsDb: McDonaldsDb,
        @Ordering orderingPricesCache: PricesCache
    ): PricesRepository {
        return OrderingPricesRepository(mcDonaldsApi.api, mcDonaldsDb.restaurantsDao(), orderingPricesCache)
    }

    @Provides
    @Singleton
    fun provideCatalogRepository(mcDonaldsDb: McDonaldsDb, pricesRepository: PricesRepository): CatalogRepository {
        return CatalogRepositoryImpl(mcDonaldsDb.categoriesDao(), mcDonaldsDb.categoryProductsDao(), pricesRepository)
    }

    @Provides
    @Singleton
    @Ordering
    fun provideOrderingCatalogRepository(
        mcDonaldsDb: McDonaldsDb,
        @Ordering pricesRepository: PricesRepository
    ): CatalogRepository {
        return CatalogRepositoryImpl(mcDonaldsDb.categoriesDao(), mcDonaldsDb.categoryProductsDao(), pricesRepository)
    }

    @Provides
    @Singleton
    fun provideCatalogProductRepository(mcDonaldsDb: McDonaldsDb): ProductRepository {
        return ProductRepositoryImpl(mcDonaldsDb.productsDao())
    }

    @Provides
    @Singleton
    @Ordering
    fun provideOrderingProductRepository(mcDonaldsDb: McDonaldsDb): ProductRepository {
        // Built the same way as the unqualified product repository, but it is a separate singleton
        // instance bound under @Ordering.
        return ProductRepositoryImpl(mcDonaldsDb.productsDao())
    }

    @Provides
    @IntoMap
    @SyncModelKey(SyncCategory::class)
    fun provideSyncCategoryRepository(
        mcDonaldsDb: McDonaldsDb,
        mcDonaldsApi: McDonalds,
        syncTimePrefs: SyncTimePreferences
    ): SyncRepository<*> {
        return CategorySyncRepository(
            CatalogApi(mcDonaldsApi, mcDonaldsDb.categoriesDao()),
            mcDonaldsDb.categoriesDao(),
            mcDonaldsDb.categoryProductsDao(),
            syncTimePrefs
        )
    }

    @Provides
    @IntoMap
    @SyncModelKey(SyncProduct::class)
    fun provideSyncProductRepository(
        mcDonaldsDb: McDonaldsDb,
        mcDonaldsApi: McDonalds,
        syncTimePrefs: SyncTimePreferences
    ): SyncRepository<*> {
        return ProductSyncRepository(
            ProductsApi(mcDonaldsApi),
            mcDonaldsDb.productsDao(),
            syncTimePrefs)
    }

    @Provides
    @Singleton
    fun provideCatalogProductNodeRepository(
        mcDonaldsDb: McDonaldsDb,
        pricesRepository: PricesRepository
    ): ProductNodeRepository {
        return ProductNodeRepositoryImpl(
            mcDonaldsDb.productsDao(),
            pricesRepository,
            mcDonaldsDb.categoriesDao(),
            mcDonaldsDb.categoryProductsDao()
        )
    }

    @Provides
    @Singleton
    @Ordering
    fun provideOrderingProductNodeRepository(
        mcDonaldsDb: McDonaldsDb,
        @Ordering pricesRepository: PricesRepository
    ): ProductNodeRepository {
        return ProductNodeRepositoryImpl(
            mcDonaldsDb.productsDao(),
            pricesRepository,
            mcDonaldsDb.categoriesDao(),
            mcDonaldsDb.categoryProductsDao()
        )
    }
}
