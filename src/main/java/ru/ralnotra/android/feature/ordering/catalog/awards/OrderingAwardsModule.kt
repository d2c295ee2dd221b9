/*
 * Dagger module that adds the awards screen's ViewModel factory to the multibound
 * ViewModelProvider.Factory map, keyed by OrderingAwardsViewModel.
 */
package ru.ralnotra.android.feature.ordering.catalog.awards

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
interface OrderingAwardsModule {

    /**
     * Binds needs no body, because Dagger passes the given factory through as the map value.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderingAwardsViewModel::class)
    fun bindOrderingAwardsViewModelFactory(factory: ViewModelFactory<OrderingAwardsViewModel>): ViewModelProvider.Factory
}
