/*
 * Dagger module that registers the generic ViewModelFactory for MainViewModel in the factory map
 * under the MainViewModel key, so map lookups by that class return it.
 */
package ru.ralnotra.android.app.core.presentation.main

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
abstract class MainModule {

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModelFactory(factory: ViewModelFactory<MainViewModel>): ViewModelProvider.Factory

}
