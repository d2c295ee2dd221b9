/*
 * Registers a view model factory in a Dagger map multibinding, keyed by the loyalty onboarding
 * view model's class, so callers can look up its ViewModelProvider.Factory.
 */
package ru.ralnotra.android.feature.loyalty.offer.onboarding

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface LoyaltyOnboardingModule {

    /**
     * Binding a second entry under this same key in one component makes Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyOnboardingViewModel::class)
    fun bindLoyaltyOnboardingViewModelFactory(
            factory: ViewModelFactory<LoyaltyOnboardingViewModel>
    ): ViewModelProvider.Factory
}
