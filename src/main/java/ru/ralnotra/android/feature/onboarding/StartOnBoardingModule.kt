/*
 * Lets Dagger supply the onboarding view model by binding its ViewModelFactory as a
 * ViewModelProvider.Factory into a map keyed by StartOnBoardingViewModel's class, where a lookup
 * by that key finds it.
 */
package ru.ralnotra.android.feature.onboarding

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class StartOnBoardingModule {

    @Binds
    @IntoMap
    @ViewModelKey(StartOnBoardingViewModel::class)
    abstract fun bindStartOnBoardingViewModelFactory(
        factory: ViewModelFactory<StartOnBoardingViewModel>
    ): ViewModelProvider.Factory
}
