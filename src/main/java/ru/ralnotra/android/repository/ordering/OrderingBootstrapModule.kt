/*
 * Contributes the ordering config sync repository to the map of sync repositories, keyed by
 * SyncOrderingConfig. Its source reads the config bundled in app resources instead of calling the
 * network. The repository also receives the sync time preferences, the config holder, and the
 * database's cities and restaurants DAOs.
 */
package ru.ralnotra.android.repository.ordering

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.db.McDonaldsDb
import ru.ralnotra.android.datasource.files.OrderingConfigHolder
import ru.ralnotra.android.synchronization.SyncModelKey
import ru.ralnotra.android.synchronization.SyncRepository
import ru.ralnotra.android.synchronization.SyncTimePreferences

@Module
class OrderingBootstrapModule {

    /**
     * IntoMap with SyncModelKey adds this entry to a map keyed by model class, and consumers look
     * it up by SyncOrderingConfig.
     */
    @Provides
    @IntoMap
    @SyncModelKey(SyncOrderingConfig::class)
    fun provideSyncOrderingRepository(
        context: Context,
        jsonConverter: JsonConverter,
        syncTimePrefs: SyncTimePreferences,
        orderingConfigHolder: OrderingConfigHolder,
        db: McDonaldsDb
    ): SyncRepository<*> =
        OrderingSyncRepository(
            OrderingConfigBootstrapApi(context, jsonConverter),
            syncTimePrefs,
            orderingConfigHolder,
            db.citiesDao(),
            db.restaurantsDao()
        )
}
