/*
 * A Dagger module that pulls in the offer card and loyalty offer card modules. It registers the
 * factory for OrderingOffersViewModel in the view model factory map.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardModule
import ru.ralnotra.android.feature.ordering.catalog.offers.loyalty.OrderingLoyaltyOfferCardModule

@Module(
    includes = [
        OrderingOfferCardModule::class,
        OrderingLoyaltyOfferCardModule::class
    ]
)
interface OrderingOffersModule {
    /**
     * Uses Binds, so Dagger uses the injected ViewModelFactory as the map value under the
     * OrderingOffersViewModel key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderingOffersViewModel::class)
    fun bindFactory(viewModelFactory: ViewModelFactory<OrderingOffersViewModel>): ViewModelProvider.Factory
}
