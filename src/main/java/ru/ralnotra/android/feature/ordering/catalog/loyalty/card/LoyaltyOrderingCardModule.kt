/*
 * Binds the factory for LoyaltyOrderingCardViewModel into Dagger's ViewModelProvider.Factory map,
 * keyed by that class, so the view model can be looked up by its type.
 */
package ru.ralnotra.android.feature.ordering.catalog.loyalty.card

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
interface LoyaltyOrderingCardModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyOrderingCardViewModel::class)
    fun bindOrderingLoyaltyCardViewModelFactory(factory: ViewModelFactory<LoyaltyOrderingCardViewModel>): ViewModelProvider.Factory
}
