/*
 * Registers the section-details view model in Dagger's multibound map of view-model factories,
 * keyed by its class, so a map-based provider can build it.
 */
package ru.ralnotra.android.feature.offers.section

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface OfferSectionDetailsModule {

    @Binds
    @IntoMap
    @ViewModelKey(OfferSectionDetailsViewModel::class)
    fun bindOfferSectionDetailsViewModelFactory(
        factory: ViewModelFactory<OfferSectionDetailsViewModel>
    ): ViewModelProvider.Factory
}
