/*
 * Dagger module that adds the VerifyViewModel factory to the multibound map of view model
 * factories under its ViewModelKey, so a map-backed provider can create it.
 */
package ru.ralnotra.android.feature.verify

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class VerifyModule {

    @ViewModelKey(VerifyViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindVerifyViewModelFactory(
        factory: ViewModelFactory<VerifyViewModel>
    ): ViewModelProvider.Factory
}
