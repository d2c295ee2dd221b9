/*
 * Puts the factory for OrderingLoyaltyViewModel into Dagger's ViewModelProvider.Factory map under
 * its ViewModelKey. It also includes the card module, so one graph gets both view-model bindings.
 */
package ru.ralnotra.android.feature.ordering.catalog.loyalty

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.ordering.catalog.loyalty.card.LoyaltyOrderingCardModule

@Module(includes = [LoyaltyOrderingCardModule::class])
interface OrderingLoyaltyModule {

    @Binds
    @IntoMap
    @ViewModelKey(OrderingLoyaltyViewModel::class)
    fun bindOrderingLoyaltyViewModel(factory: ViewModelFactory<OrderingLoyaltyViewModel>): ViewModelProvider.Factory
}
