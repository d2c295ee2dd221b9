/*
 * Declares the singleton-scoped Dagger graph for background work. It consumes five upstream
 * components and, from its modules, assembles the Dagger-backed WorkerFactory, the worker factory
 * map entries, and the bootstrap and push-service bindings. Callers use workerFactory() to create
 * WorkManager workers, serviceDataHolders() to get DataHolder instances, and
 * loyaltyWidgetUpdater(). Its Builder must receive every dependency component before build().
 */
package ru.ralnotra.android.app.core.service

import androidx.work.WorkerFactory

import dagger.Component

import javax.inject.Provider
import javax.inject.Singleton

import ru.ralnotra.android.app.core.datasource.BootstrapComponent
import ru.ralnotra.android.app.core.datasource.DatasourceComponentInterface
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.app.core.service.push.PushServiceModule
import ru.ralnotra.android.common.coupling.DataHolder
import ru.ralnotra.android.domain.widgets.loyalty.LoyaltyWidgetUpdater
import ru.ralnotra.android.services.ServicesComponent
import ru.ralnotra.android.synchronization.SynchronizationComponent
import ru.ralnotra.android.worker.widgets.workaround.WidgetsWorkaroundWorkerModule
import ru.ralnotra.android.workers.city.WorkerCityModule
import ru.ralnotra.android.workers.city.WorkerVersionModule
import ru.ralnotra.android.workers.settings.WorkerSettingsModule
import ru.ralnotra.android.workers.sync.monopoly.WorkerSyncMonopolyModule
import ru.ralnotra.android.workers.widgets.loyalty.WorkerLoyaltyWidgetModule

/**
 * The dependency is RepositoryComponentInterface rather than RepositoryComponent, so only that
 * interface's repository accessors can be injected here.
 */
@Singleton
@Component(
    dependencies = [
        SynchronizationComponent::class,
        BootstrapComponent::class,
        DatasourceComponentInterface::class,
        RepositoryComponentInterface::class,
        ServicesComponent::class
    ],
    modules = [
        WorkerModule::class,
        BootstrapModule::class,
        WorkerCityModule::class,
        WorkerSettingsModule::class,
        WorkerVersionModule::class,
        WorkerSyncMonopolyModule::class,
        WorkerLoyaltyWidgetModule::class,
        WidgetsWorkaroundWorkerModule::class,
        PushServiceModule::class
    ]
)
interface ServiceComponent {

    /**
     * Resolves through WorkerModule to DaggerWorkerFactory, whose map holds the multibound
     * AssistedWorkerFactory entries.
     */
    fun workerFactory(): WorkerFactory

    /**
     * Each Provider builds its DataHolder only when get() is called. Which entries exist depends
     * on the map bindings in this component's modules.
     */
    fun serviceDataHolders(): Map<Class<out DataHolder>, Provider<DataHolder>>

    fun loyaltyWidgetUpdater(): LoyaltyWidgetUpdater

    @Component.Builder
    interface Builder {

        fun build(): ServiceComponent

        fun dataSourceComponent(dataSourceComponent: DatasourceComponentInterface): Builder

        fun bootstrapComponent(bootstrapComponent: BootstrapComponent): Builder

        fun repositoryComponent(repositoryComponent: RepositoryComponentInterface): Builder

        fun servicesComponent(servicesComponent: ServicesComponent): Builder

        fun synchronizationComponent(synchronizationComponent: SynchronizationComponent): Builder

    }

}
