/*
 * Registers the view model's factory in a map keyed by CharityOnboardingViewModel, where view
 * model lookup can find it.
 */
package ru.ralnotra.android.feature.charity

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@dagger.Module
internal interface CharityOnboardingModule {

    @Binds
    @IntoMap
    @ViewModelKey(CharityOnboardingViewModel::class)
    fun bindCharityOnboardingViewModelFactory(factory: ViewModelFactory<CharityOnboardingViewModel>): ViewModelProvider.Factory
}
