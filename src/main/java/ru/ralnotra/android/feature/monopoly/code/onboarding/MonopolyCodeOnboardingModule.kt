/*
 * Adds the generic ViewModelFactory for MonopolyCodeOnboardingViewModel to Dagger's multibound map
 * of ViewModelProvider.Factory, keyed by that class, so the view model can be built with its
 * injected constructor.
 */
package ru.ralnotra.android.feature.monopoly.code.onboarding

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface MonopolyCodeOnboardingModule {

    @Binds
    @IntoMap
    @ViewModelKey(MonopolyCodeOnboardingViewModel::class)
    fun bindMonopolyCodeOnboardingViewModelFactory(
        factory: ViewModelFactory<MonopolyCodeOnboardingViewModel>
    ): ViewModelProvider.Factory
}
