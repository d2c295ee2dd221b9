/*
 * Registers with Dagger the generic ViewModelFactory for SurveyInputInfoViewModel as a
 * ViewModelProvider.Factory, in a map keyed by that view model's class.
 */
package ru.ralnotra.android.feature.scanner.manual.info

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class SurveyInputInfoModule {
    @Binds
    @IntoMap
    @ViewModelKey(SurveyInputInfoViewModel::class)
    abstract fun bindSurveyInputInfoViewModelFactory(
        factory: ViewModelFactory<SurveyInputInfoViewModel>
    ): ViewModelProvider.Factory
}
