/*
 * Binds the generic ViewModelFactory for OfferOnboardingViewModel into Dagger's map of
 * ViewModelProvider.Factory, keyed by that class, so lookups for this view model find its factory.
 */
package ru.ralnotra.android.feature.offers.offer.onboarding

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface OfferOnboardingModule {

    @Binds
    @IntoMap
    @ViewModelKey(OfferOnboardingViewModel::class)
    fun bindOfferOnboardingViewModelFactory(factory: ViewModelFactory<OfferOnboardingViewModel>): ViewModelProvider.Factory
}
