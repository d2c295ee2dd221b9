/*
 * Binds ViewModelFactory<ComposeViewModel> into a Dagger multibinding map of
 * ViewModelProvider.Factory keyed by ComposeViewModel::class, so the factory can be looked up by
 * view model class.
 */
package ru.ralnotra.android.feature.compose.sample

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class ComposeScreenModule {

    @Binds
    @IntoMap
    @ViewModelKey(ComposeViewModel::class)
    abstract fun bindComposeViewModel(factory: ViewModelFactory<ComposeViewModel>): ViewModelProvider.Factory
}
