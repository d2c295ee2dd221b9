/*
 * Binds the OfferCodeViewModel factory into the Dagger view model map under its class key, and
 * includes OfferCodeScannedModule so any component using this module also gets the scanned
 * overlay's binding.
 */
package ru.ralnotra.android.feature.offers.offer.code

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.offers.offer.code.scanned.OfferCodeScannedModule

@Module(
        includes = [OfferCodeScannedModule::class]
)
internal interface OfferCodeModule {

    @Binds
    @IntoMap
    @ViewModelKey(OfferCodeViewModel::class)
    fun bindOfferCodeViewModelFactory(factory: ViewModelFactory<OfferCodeViewModel>): ViewModelProvider.Factory

}
