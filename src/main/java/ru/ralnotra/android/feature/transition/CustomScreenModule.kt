/*
 * Puts a factory for CustomScreenViewModel into the Dagger view model map under its class key, so
 * the shared ViewModelProvider.Factory can create it.
 */
package ru.ralnotra.android.feature.transition

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class CustomScreenModule {

    @Binds
    @IntoMap
    @ViewModelKey(value = CustomScreenViewModel::class)
    abstract fun bindCustomScreenViewModelFactory(factory: ViewModelFactory<CustomScreenViewModel>): ViewModelProvider.Factory
}
