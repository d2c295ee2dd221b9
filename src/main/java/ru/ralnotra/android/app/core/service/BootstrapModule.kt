/*
 * Gathers the bootstrap modules of six features and binds the sync repository factory under the
 * @Bootstrap qualifier, for use inside ServiceComponent, which lists this module.
 */
package ru.ralnotra.android.app.core.service

import dagger.Binds
import dagger.Module

import ru.ralnotra.android.app.core.SyncRepositoryFactory
import ru.ralnotra.android.common.di.annotation.Bootstrap
import ru.ralnotra.android.repository.catalog.CatalogBootstrapModule
import ru.ralnotra.android.repository.cities.CitiesBootstrapModule
import ru.ralnotra.android.repository.delivery.DeliveryBootstrapModule
import ru.ralnotra.android.repository.monopoly.MonopolyBootstrapModule
import ru.ralnotra.android.repository.ordering.OrderingBootstrapModule
import ru.ralnotra.android.repository.restaurants.RestaurantsBootstrapModule
import ru.ralnotra.android.synchronization.SyncRelatedProvider
import ru.ralnotra.android.synchronization.SyncRepository

@Module(
    includes = [
        CitiesBootstrapModule::class,
        RestaurantsBootstrapModule::class,
        CatalogBootstrapModule::class,
        MonopolyBootstrapModule::class,
        OrderingBootstrapModule::class,
        DeliveryBootstrapModule::class
    ]
)
interface BootstrapModule {

    @Bootstrap
    @Binds
    fun bindSyncRepositoryFactory(factory: SyncRepositoryFactory): SyncRelatedProvider.Factory<SyncRepository<*>>

}
