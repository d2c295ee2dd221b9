/*
 * Dagger module that registers a monopoly SyncRepository under the SyncMonopoly map key, as
 * MonopolyRepositoryModule does, but fills it from MonopolyBootstrapApi's bundled resource instead
 * of the network.
 */
package ru.ralnotra.android.repository.monopoly

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.files.MonopolyContentHolder
import ru.ralnotra.android.sync.SyncMonopoly
import ru.ralnotra.android.synchronization.SyncModelKey
import ru.ralnotra.android.synchronization.SyncRepository
import ru.ralnotra.android.synchronization.SyncTimePreferences

@Module
class MonopolyBootstrapModule {
    @Provides
    @IntoMap
    @SyncModelKey(SyncMonopoly::class)
    fun provideSyncMonopolyRepository(
        context: Context,
        jsonConverter: JsonConverter,
        syncTimePrefs: SyncTimePreferences,
        monopolyContentHolder: MonopolyContentHolder
    ): SyncRepository<*> {
        // Writes go through the same MonopolyContentHolder as the network-backed repository, so
        // either source fills the same stored content.
        return MonopolySyncRepository(MonopolyBootstrapApi(context, jsonConverter), syncTimePrefs, monopolyContentHolder)
    }
}
