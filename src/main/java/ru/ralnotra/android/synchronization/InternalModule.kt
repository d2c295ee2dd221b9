/*
 * Dagger bindings: SynchronizerImpl serves as a reusable Synchronizer, and SyncRepositoryProvider
 * serves as the repository provider.
 */
package ru.ralnotra.android.synchronization

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
interface InternalModule {

    @Binds
    @Reusable
    fun bindSynchronizer(synchronizer: SynchronizerImpl): Synchronizer

    @Binds
    fun bindSyncRepositoryProvider(
        provider: SyncRepositoryProvider
    ): SyncRelatedProvider<SyncRepository<*>>
}
