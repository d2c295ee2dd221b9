/*
 * Dagger module for restaurants that provides a singleton RestaurantsRepository, built from the
 * restaurants DAO, app preferences and coarse location, and a SyncRepository map entry keyed by
 * SyncRestaurant that syncs through the network RestaurantsApi. The sync entry is built the same
 * way as in RestaurantsBootstrapModule, differing only in where the data comes from.
 */
package ru.ralnotra.android.repository.restaurants

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import ru.ralnotra.android.common.di.annotation.CoarseLocation
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.db.McDonaldsDb
import ru.ralnotra.android.datasource.location.LocationLiveData
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.domain.restaurants.RestaurantsRepository
import ru.ralnotra.android.repository.restaurants.impl.RestaurantsRepositoryImpl
import ru.ralnotra.android.services.LocationService
import ru.ralnotra.android.synchronization.SyncModelKey
import ru.ralnotra.android.synchronization.SyncRepository
import ru.ralnotra.android.synchronization.SyncTimePreferences

@Module
class RestaurantsRepositoryModule {
    /**
     * Singleton scope gives every injection site in the component one shared repository instance.
     */
    @Provides
    @Singleton
    fun provideRestaurantsRepository(
            mcDonaldsDb: McDonaldsDb,
            appPreferences: AppPreferences,
            locationService: LocationService,
            @CoarseLocation coarseLocationLiveData: LocationLiveData
    ): RestaurantsRepository {
        // The CoarseLocation qualifier selects which LocationLiveData binding is injected, and
        // this repository receives only the restaurants DAO, not the metro, hall or work time
        // tables.
        return RestaurantsRepositoryImpl(
                mcDonaldsDb.restaurantsDao(),
                appPreferences,
                coarseLocationLiveData,
                locationService
        )
    }

    /**
     * Has no scope, so a new sync repository is created whenever this map entry is provided.
     */
    @Provides
    @IntoMap
    @SyncModelKey(SyncRestaurant::class)
    fun provideSyncRestaurantsRepository(
            mcDonaldsDb: McDonaldsDb,
            mcDonaldsApi: McDonalds,
            syncTimePrefs: SyncTimePreferences
    ): SyncRepository<*> {
        // The five DAOs all come from the same McDonaldsDb instance, with sync times kept in
        // SyncTimePreferences.
        return RestaurantsSyncRepository(
                RestaurantsApi(mcDonaldsApi),
                mcDonaldsDb.restaurantsDao(),
                mcDonaldsDb.metrosDao(),
                mcDonaldsDb.hallsDao(),
                mcDonaldsDb.workTimesDao(),
                mcDonaldsDb.deliveryWorkTimesDao(),
                syncTimePrefs
        )
    }
}
