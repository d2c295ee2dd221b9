package ru.ralnotra.android.repository.delivery

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.db.McDonaldsDb
import ru.ralnotra.android.datasource.files.DeliveryConfigHolder
import ru.ralnotra.android.synchronization.SyncModelKey
import ru.ralnotra.android.synchronization.SyncRepository
import ru.ralnotra.android.synchronization.SyncTimePreferences

@Module
class DeliveryBootstrapModule {

    /**
     * Adds this repository to a map of SyncRepository keyed by SyncDeliveryConfig, so sync code
     * can look it up by model type; a second binding with the same key in one component would fail
     * the Dagger build.
     */
    @Provides
    @IntoMap
    @SyncModelKey(SyncDeliveryConfig::class)
    fun provideSyncDeliveryConfigRepository(
        context: Context,
        jsonConverter: JsonConverter,
        syncTimePrefs: SyncTimePreferences,
        deliveryConfigHolder: DeliveryConfigHolder,
        db: McDonaldsDb
    ): SyncRepository<*> {
        // Wired with the bootstrap API, which returns a fixed empty config, while the holder and
        // the city and restaurant DAOs come from the injected database.
        return DeliveryConfigSyncRepository(
            syncApi = DeliveryConfigBootstrapApi(context, jsonConverter),
            syncTimePrefs = syncTimePrefs,
            deliveryConfigHolder = deliveryConfigHolder,
            citiesDao = db.citiesDao(),
            restaurantsDao = db.restaurantsDao()
        )
    }
}
