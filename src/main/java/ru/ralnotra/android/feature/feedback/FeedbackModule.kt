/*
 * Registers FeedbackViewModel with Dagger. The single binding puts its ViewModelFactory into the
 * multibound ViewModelProvider.Factory map, keyed by the view model class.
 */
package ru.ralnotra.android.feature.feedback

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface FeedbackModule {

    @Binds
    @IntoMap
    @ViewModelKey(FeedbackViewModel::class)
    fun bindFeedbackViewModelFactory(factory: ViewModelFactory<FeedbackViewModel>): ViewModelProvider.Factory
}
