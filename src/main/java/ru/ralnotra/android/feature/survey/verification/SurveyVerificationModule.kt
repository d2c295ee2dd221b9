/*
 * Binds the generic view model factory into a map of ViewModelProvider.Factory entries keyed by
 * the SurveyVerificationViewModel class.
 */
package ru.ralnotra.android.feature.survey.verification

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class SurveyVerificationModule {

    /**
     * Binds the factory for [SurveyVerificationViewModel].
     */
    @Binds
    @ViewModelKey(SurveyVerificationViewModel::class)
    @IntoMap
    abstract fun bindSurveyVerificationViewModelFactory(
        factory: ViewModelFactory<SurveyVerificationViewModel>
    ): ViewModelProvider.Factory

}
