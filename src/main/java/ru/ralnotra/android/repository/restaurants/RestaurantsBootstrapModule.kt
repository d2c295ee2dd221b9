/*
 * Dagger module that registers a restaurants SyncRepository whose data comes from the bundled raw
 * JSON through RestaurantsBootstrapApi instead of the network.
 */
package ru.ralnotra.android.repository.restaurants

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
class RestaurantsBootstrapModule {
    /**
     * Contributes to the SyncRepository map under the SyncRestaurant key, the same key
     * RestaurantsRepositoryModule uses, and Dagger accepts only one binding per map key in a
     * component.
     */
    @Provides
    @IntoMap
    @SyncModelKey(SyncRestaurant::class)
    fun provideSyncRestaurantsRepository(
            context: Context,
            jsonConverter: JsonConverter,
            mcDonaldsDb: McDonaldsDb,
            syncTimePrefs: SyncTimePreferences
    ): SyncRepository<*> {
        // Matches the network variant argument for argument (restaurants DAO, four related DAOs,
        // sync-time preferences); only the API source differs.
        return RestaurantsSyncRepository(
                RestaurantsBootstrapApi(context, jsonConverter),
                mcDonaldsDb.restaurantsDao(),
                mcDonaldsDb.metrosDao(),
                mcDonaldsDb.hallsDao(),
                mcDonaldsDb.workTimesDao(),
                mcDonaldsDb.deliveryWorkTimesDao(),
                syncTimePrefs
        )
    }
}
