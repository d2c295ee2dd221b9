/*
 * Registers the ViewModelFactory for AdventOnBoardingViewModel as a ViewModelProvider.Factory, put
 * into a Dagger multibound map under that view model's class key.
 */
package ru.ralnotra.android.feature.advent.onboarding

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface AdventOnBoardingModule {

    @Binds
    @IntoMap
    @ViewModelKey(AdventOnBoardingViewModel::class)
    fun bindAdventOnBoardingViewModelFactory(
        factory: ViewModelFactory<AdventOnBoardingViewModel>
    ): ViewModelProvider.Factory
}
