/*
 * A Dagger module that supplies one shared OrderingRepositoryImpl under seven domain interfaces
 * and adds an ordering-config sync repository to the SyncRepository map. Each of the seven
 * @Singleton providers delegates to getOrderingRepositoryCached, so the first interface resolved
 * builds the instance and every later one receives that same object. The sync repository is a
 * separate object. It is built from the same API, config holder and DAOs, but it does not use the
 * cached repository.
 */
package ru.ralnotra.android.repository.ordering

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.db.McDonaldsDb
import ru.ralnotra.android.datasource.files.OrderingConfigHolder
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.loyalty.LoyaltyOrderingRepository
import ru.ralnotra.android.domain.monopoly.OrderingRepository as MonopolyOrderingRepository
import ru.ralnotra.android.domain.offers.OffersOrderingRepository
import ru.ralnotra.android.domain.ordering.OrderingRepository
import ru.ralnotra.android.domain.ordering.checkout.OrderingCheckoutRepository
import ru.ralnotra.android.domain.ordering.order.OrdersRepository
import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository
import ru.ralnotra.android.repository.ordering.impl.OrderingRepositoryImpl
import ru.ralnotra.android.synchronization.SyncModelKey
import ru.ralnotra.android.synchronization.SyncRepository
import ru.ralnotra.android.synchronization.SyncTimePreferences

@Module
class OrderingRepositoryModule {

    /**
     * Holds the shared OrderingRepositoryImpl; null until the first provider call, and set only in
     * getOrderingRepositoryCached, which locks on the module instance.
     */
    private var orderingRepository: OrderingRepositoryImpl? = null

    @Provides
    @Singleton
    fun provideOrderingRepository(
        mcDonaldsApi: McDonalds,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences,
        orderingConfigHolder: OrderingConfigHolder,
        mcDonaldsDb: McDonaldsDb
    ): OrderingRepository = getOrderingRepositoryCached(mcDonaldsApi, userPreferences, appPreferences, orderingConfigHolder, mcDonaldsDb)

    @Provides
    @Singleton
    fun provideOrdersRepository(
        mcDonaldsApi: McDonalds,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences,
        orderingConfigHolder: OrderingConfigHolder,
        mcDonaldsDb: McDonaldsDb
    ): OrdersRepository = getOrderingRepositoryCached(mcDonaldsApi, userPreferences, appPreferences, orderingConfigHolder, mcDonaldsDb)

    @Provides
    @Singleton
    fun provideOrderingCheckoutRepository(
        mcDonaldsApi: McDonalds,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences,
        orderingConfigHolder: OrderingConfigHolder,
        mcDonaldsDb: McDonaldsDb
    ): OrderingCheckoutRepository = getOrderingRepositoryCached(mcDonaldsApi, userPreferences, appPreferences, orderingConfigHolder, mcDonaldsDb)

    @Provides
    @Singleton
    fun provideMonopolyOrderingRepository(
        mcDonaldsApi: McDonalds,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences,
        orderingConfigHolder: OrderingConfigHolder,
        mcDonaldsDb: McDonaldsDb
    ): MonopolyOrderingRepository = getOrderingRepositoryCached(mcDonaldsApi, userPreferences, appPreferences, orderingConfigHolder, mcDonaldsDb)

    @Provides
    @Singleton
    fun provideOrderingOffersRepository(
        mcDonaldsApi: McDonalds,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences,
        orderingConfigHolder: OrderingConfigHolder,
        mcDonaldsDb: McDonaldsDb
    ): OffersOrderingRepository = getOrderingRepositoryCached(mcDonaldsApi, userPreferences, appPreferences, orderingConfigHolder, mcDonaldsDb)

    @Provides
    @Singleton
    fun provideLoyaltyOrderingRepository(
        mcDonaldsApi: McDonalds,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences,
        orderingConfigHolder: OrderingConfigHolder,
        mcDonaldsDb: McDonaldsDb
    ): LoyaltyOrderingRepository = getOrderingRepositoryCached(mcDonaldsApi, userPreferences, appPreferences, orderingConfigHolder, mcDonaldsDb)

    @Provides
    @Singleton
    fun provideOrderingConfigRepository(
        mcDonaldsApi: McDonalds,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences,
        orderingConfigHolder: OrderingConfigHolder,
        mcDonaldsDb: McDonaldsDb
    ): OrderingConfigRepository = getOrderingRepositoryCached(mcDonaldsApi, userPreferences, appPreferences, orderingConfigHolder, mcDonaldsDb)

    /**
     * Returns the stored instance if one exists; otherwise it builds one and stores it. The
     * arguments passed after the first successful call are ignored. The lock means two threads
     * resolving different interfaces at the same time cannot each build an instance.
     */
    private fun getOrderingRepositoryCached(
        mcDonaldsApi: McDonalds,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences,
        orderingConfigHolder: OrderingConfigHolder,
        mcDonaldsDb: McDonaldsDb
    ): OrderingRepositoryImpl {
        synchronized(this) {
            orderingRepository?.let {
                return it
            }
            // The implementation receives the API's api property and the cities and restaurants
            // DAOs, not the wrapper objects. The same pieces are handed to the sync repository
            // below.
            return OrderingRepositoryImpl(mcDonaldsApi.api, userPreferences, appPreferences, orderingConfigHolder, mcDonaldsDb.citiesDao(), mcDonaldsDb.restaurantsDao())
                .also { orderingRepository = it }
        }
    }

    /**
     * This provider is unscoped, so Dagger may call it each time the map is built. Each call gives
     * a fresh OrderingSyncRepository, registered under the SyncOrderingConfig class key. It wraps
     * the API in OrderingConfigApi instead of sharing the cached repository.
     */
    @Provides
    @IntoMap
    @SyncModelKey(SyncOrderingConfig::class)
    fun provideSyncOrderingRepository(
        mcDonaldsApi: McDonalds,
        syncTimePrefs: SyncTimePreferences,
        orderingConfigHolder: OrderingConfigHolder,
        db: McDonaldsDb
    ): SyncRepository<*> = OrderingSyncRepository(
        OrderingConfigApi(mcDonaldsApi.api),
        syncTimePrefs,
        orderingConfigHolder,
        db.citiesDao(),
        db.restaurantsDao()
    )

}
