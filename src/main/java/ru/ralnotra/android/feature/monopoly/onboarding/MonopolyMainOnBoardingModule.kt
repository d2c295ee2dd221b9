/*
 * Binds the generic ViewModelFactory for the onboarding view model into a Dagger map of
 * ViewModelProvider.Factory, keyed by that view model's class.
 */
package ru.ralnotra.android.feature.monopoly.onboarding

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface MonopolyMainOnBoardingModule {

    @Binds
    @IntoMap
    @ViewModelKey(MonopolyMainOnBoardingViewModel::class)
    fun bindPrizesViewModelFactory(factory: ViewModelFactory<MonopolyMainOnBoardingViewModel>): ViewModelProvider.Factory
}
