/*
 * Registers ViewModelFactory<SurveyViewModel> in a Dagger multibound map under the SurveyViewModel
 * key, so a lookup of a ViewModelProvider.Factory by that class finds it.
 */
package ru.ralnotra.android.feature.survey

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class SurveyModule {

    @Binds
    @IntoMap
    @ViewModelKey(SurveyViewModel::class)
    abstract fun bindSurveyViewModelFactory(
        factory: ViewModelFactory<SurveyViewModel>
    ): ViewModelProvider.Factory
}
