/*
 * Adds the OfferDetailsViewModel factory to Dagger's multibound ViewModel factory map, keyed by
 * OfferDetailsViewModel.
 */
package ru.ralnotra.android.feature.offers.offer.details

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface OfferDetailsModule {

    /**
     * Binds has no body: Dagger uses the injectable ViewModelFactory<OfferDetailsViewModel> itself
     * as this map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OfferDetailsViewModel::class)
    fun bindOfferDetailsViewModelFactory(
        factory: ViewModelFactory<OfferDetailsViewModel>
    ): ViewModelProvider.Factory
}
