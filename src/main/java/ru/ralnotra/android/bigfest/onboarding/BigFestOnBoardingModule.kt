/*
 * Dagger module that adds the ViewModelFactory for BigFestOnBoardingViewModel to the map of
 * ViewModelProvider.Factory, keyed by that view model class.
 */
package ru.ralnotra.android.bigfest.onboarding

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface BigFestOnBoardingModule {
    @Binds
    @IntoMap
    @ViewModelKey(BigFestOnBoardingViewModel::class)
    fun bindOnBoardingViewModelFactory(factory: ViewModelFactory<BigFestOnBoardingViewModel>): ViewModelProvider.Factory
}
