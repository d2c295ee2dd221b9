/*
 * Dagger module for the history screen: it includes the card module and registers this view
 * model's factory in the multibound ViewModelProvider.Factory map.
 */
package ru.ralnotra.android.feature.ordering.orders.history

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.ordering.orders.history.card.OrdersHistoryCardModule

@Module(includes = [OrdersHistoryCardModule::class])
interface OrdersHistoryModule {

  /**
   * Keyed by OrdersHistoryViewModel::class through ViewModelKey, so that key maps to the generic
   * ViewModelFactory instance.
   */
  @Binds
  @IntoMap
  @ViewModelKey(OrdersHistoryViewModel::class)
  fun bindFactory(viewModelFactory: ViewModelFactory<OrdersHistoryViewModel>): ViewModelProvider.Factory

}
