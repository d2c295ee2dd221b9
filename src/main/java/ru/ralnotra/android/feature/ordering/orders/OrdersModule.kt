/*
 * Dagger module that includes the history module's bindings and adds the OrderViewModel factory to
 * the map of ViewModelProvider.Factory keyed by ViewModelKey.
 */
package ru.ralnotra.android.feature.ordering.orders

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.ordering.orders.card.OrderViewModel
import ru.ralnotra.android.feature.ordering.orders.history.OrdersHistoryModule

@Module(includes = [OrdersHistoryModule::class])
interface OrdersModule {

    @Binds
    @IntoMap
    @ViewModelKey(OrderViewModel::class)
    fun bindOrderViewModel(factory: ViewModelFactory<OrderViewModel>): ViewModelProvider.Factory
}
