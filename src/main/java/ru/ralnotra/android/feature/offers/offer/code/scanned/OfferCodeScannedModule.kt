/*
 * Registers the factory for OfferCodeScannedViewModel in the Dagger view model map, keyed by its
 * class; OfferCodeModule includes this module, so the binding comes with it.
 */
package ru.ralnotra.android.feature.offers.offer.code.scanned

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface OfferCodeScannedModule {

    @Binds
    @IntoMap
    @ViewModelKey(OfferCodeScannedViewModel::class)
    fun bindOfferCodeScannedViewModelFactory(factory: ViewModelFactory<OfferCodeScannedViewModel>): ViewModelProvider.Factory

}
