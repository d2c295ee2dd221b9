/*
 * Dagger module that merges the bindings of the catalog's sub-feature modules and registers a
 * ViewModelProvider.Factory for OrderingCatalogViewModel in a map keyed by that class.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.ordering.catalog.awards.OrderingAwardsModule
import ru.ralnotra.android.feature.ordering.catalog.delivery.OrderingDeliveryModule
import ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestModule
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuModule
import ru.ralnotra.android.feature.ordering.catalog.menutype.MenuTypeModule
import ru.ralnotra.android.feature.ordering.catalog.noordering.NoOrderingModule
import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersModule

/**
 * Any component that installs this module also gets every binding from these included modules.
 */
@Module(
    includes = [
        OrderingMenuModule::class,
        MenuTypeModule::class,
        GeoRequestModule::class,
        NoOrderingModule::class,
        OrderingOffersModule::class,
        OrderingAwardsModule::class,
        OrderingDeliveryModule::class
    ]
)
interface OrderingCatalogModule {
    /**
     * Puts the given ViewModelFactory into a multibound map under OrderingCatalogViewModel's class
     * key; a second binding with the same key in one component makes Dagger fail at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderingCatalogViewModel::class)
    fun bindOrderingCatalogViewModelFactory(factory: ViewModelFactory<OrderingCatalogViewModel>): ViewModelProvider.Factory
}
