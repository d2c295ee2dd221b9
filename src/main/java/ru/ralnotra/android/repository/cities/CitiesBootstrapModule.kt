/*
 * Dagger module that registers a cities SyncRepository in the sync repository map under the
 * SyncCity key, backed by the bundled resource instead of the network API.
 */
package ru.ralnotra.android.repository.cities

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
class CitiesBootstrapModule {

    @IntoMap
    @Provides
    @SyncModelKey(SyncCity::class)
    fun provideCitiesSyncRepository(context: Context,
                                    jsonConverter: JsonConverter,
                                    mcDonaldsDb: McDonaldsDb,
                                    syncTimePrefs: SyncTimePreferences): SyncRepository<*> {
        // Same DAO and sync-time preferences as the network variant in CitiesRepositoryModule;
        // both bind the same map key, so a component can include only one of them.
        return CitiesSyncRepository(CitiesBootstrapApi(context, jsonConverter), mcDonaldsDb.citiesDao(), syncTimePrefs)
    }
}
