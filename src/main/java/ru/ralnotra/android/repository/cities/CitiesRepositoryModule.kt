/*
 * Dagger module for cities: it provides the CitiesRepository built from the cities and restaurants
 * DAOs, app preferences and coarse location updates, and it registers a network-backed cities
 * SyncRepository in the sync map under the SyncCity key.
 */
package ru.ralnotra.android.repository.cities

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import ru.ralnotra.android.common.di.annotation.CoarseLocation
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.db.McDonaldsDb
import ru.ralnotra.android.datasource.location.LocationLiveData
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.repository.cities.impl.CitiesRepositoryImpl
import ru.ralnotra.android.synchronization.SyncModelKey
import ru.ralnotra.android.synchronization.SyncRepository
import ru.ralnotra.android.synchronization.SyncTimePreferences

@Module
class CitiesRepositoryModule {

    @Provides
    @Singleton
    fun provideCitiesRepository(app: Application,
                                mcDonaldsDb: McDonaldsDb,
                                appPrefs: AppPreferences,
                                @CoarseLocation locationLiveData: LocationLiveData): CitiesRepository {
        return CitiesRepositoryImpl(app, mcDonaldsDb.citiesDao(), mcDonaldsDb.restaurantsDao(), appPrefs, locationLiveData)
    }

    /**
     * IntoMap with SyncModelKey adds this repository to a map keyed by SyncCity's class, so sync
     * code can look it up by model type.
     */
    @IntoMap
    @Provides
    @SyncModelKey(SyncCity::class)
    fun provideCitiesSyncRepository(mcDonaldsApi: McDonalds,
                                    mcDonaldsDb: McDonaldsDb,
                                    syncTimePrefs: SyncTimePreferences): SyncRepository<*> {
        return CitiesSyncRepository(CitiesApi(mcDonaldsApi), mcDonaldsDb.citiesDao(), syncTimePrefs)
    }
}
