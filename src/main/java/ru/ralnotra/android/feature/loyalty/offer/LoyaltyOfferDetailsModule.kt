/*
 * Registers the loyalty offer details view model's factory in a Dagger map keyed by that view
 * model class, so a map-based factory lookup can build it for the details screen.
 */
package ru.ralnotra.android.feature.loyalty.offer

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface LoyaltyOfferDetailsModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyOfferDetailsViewModel::class)
    fun bindOfferDetailsViewModelFactory(
        factory: ViewModelFactory<LoyaltyOfferDetailsViewModel>
    ): ViewModelProvider.Factory

}
