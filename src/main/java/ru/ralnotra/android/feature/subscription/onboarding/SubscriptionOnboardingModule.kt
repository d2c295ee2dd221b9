/*
 * Dagger module that binds the generic ViewModelFactory for SubscriptionOnboardingViewModel into
 * the ViewModelProvider.Factory multibinding map, keyed by that view model class, so a lookup by
 * class finds this factory.
 */
package ru.ralnotra.android.feature.subscription.onboarding

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface SubscriptionOnboardingModule {

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionOnboardingViewModel::class)
    fun bindSubscriptionOnboardingViewModelFactory(
        viewModelFactory: ViewModelFactory<SubscriptionOnboardingViewModel>
    ): ViewModelProvider.Factory
}
