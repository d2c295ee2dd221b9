/*
 * Binds SyncRepositoryFactory as the component-scoped SyncRelatedProvider.Factory for sync
 * repositories, so every injection point in this component shares one instance.
 */
package ru.ralnotra.android.app.core.repository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.ralnotra.android.app.core.SyncRepositoryFactory
import ru.ralnotra.android.synchronization.SyncRelatedProvider
import ru.ralnotra.android.synchronization.SyncRepository

@Module
interface BindingModule {

    @Singleton
    @Binds
    fun bindSyncRepositoryFactory(factory: SyncRepositoryFactory): SyncRelatedProvider.Factory<SyncRepository<*>>

}
