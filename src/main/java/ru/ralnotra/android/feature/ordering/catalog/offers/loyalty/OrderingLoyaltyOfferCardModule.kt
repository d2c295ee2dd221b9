/*
 * Makes the loyalty offer card view model available through Dagger: its ViewModelFactory is bound
 * into a multibinding map of ViewModelProvider.Factory under its class key.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.loyalty

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
interface OrderingLoyaltyOfferCardModule {

    /**
     * A lookup in the map by this view model's class returns this factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderingLoyaltyOfferCardViewModel::class)
    fun bindOrderingLoyaltyOfferCardViewModelFactory(factory: ViewModelFactory<OrderingLoyaltyOfferCardViewModel>): ViewModelProvider.Factory
}
