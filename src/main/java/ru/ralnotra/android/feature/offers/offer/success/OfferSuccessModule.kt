/*
 * Adds the OfferSuccessViewModel factory to Dagger's multibound ViewModel factory map, keyed by
 * OfferSuccessViewModel.
 */
package ru.ralnotra.android.feature.offers.offer.success

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface OfferSuccessModule {

    /**
     * Dagger supplies the injectable ViewModelFactory<OfferSuccessViewModel> as the map entry.
     * This method needs no body.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OfferSuccessViewModel::class)
    fun bindOfferSuccessViewModelFactory(
        factory: ViewModelFactory<OfferSuccessViewModel>
    ): ViewModelProvider.Factory
}
