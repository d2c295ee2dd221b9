/*
 * Binds the promo code input view model's ViewModelFactory into Dagger's ViewModelProvider.Factory
 * map under its class key, and includes the menu type and delivery modules so their bindings join
 * the same graph.
 */
package ru.ralnotra.android.feature.ordering.catalog.promocode

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.ordering.catalog.delivery.OrderingDeliveryModule
import ru.ralnotra.android.feature.ordering.catalog.menutype.MenuTypeModule

@Module(
    includes = [
        MenuTypeModule::class,
        OrderingDeliveryModule::class
    ]
)
interface OrderingPromocodeModule {

    @Binds
    @IntoMap
    @ViewModelKey(OrderingInputPromocodeViewModel::class)
    fun bindOrderingInputPromocodeViewModelFactory(factory: ViewModelFactory<OrderingInputPromocodeViewModel>): ViewModelProvider.Factory
}
