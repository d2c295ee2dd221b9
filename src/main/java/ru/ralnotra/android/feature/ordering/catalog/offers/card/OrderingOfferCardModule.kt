/*
 * Dagger module that binds the generic ViewModelFactory for OrderingOfferCardViewModel into the
 * ViewModelProvider.Factory map, keyed by that ViewModel class.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface OrderingOfferCardModule {

    @Binds
    @IntoMap
    @ViewModelKey(OrderingOfferCardViewModel::class)
    fun bindFactory(factory: ViewModelFactory<OrderingOfferCardViewModel>): ViewModelProvider.Factory

}
