/*
 * Adds the generic view-model factory for OrdersHistoryCardViewModel to a Dagger multibinding map,
 * keyed by that view-model class, so the factory can be looked up by type.
 */
package ru.ralnotra.android.feature.ordering.orders.history.card

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface OrdersHistoryCardModule {

    @Binds
    @IntoMap
    @ViewModelKey(OrdersHistoryCardViewModel::class)
    fun bindFactory(viewModelFactory: ViewModelFactory<OrdersHistoryCardViewModel>): ViewModelProvider.Factory

}
