/*
 * Dagger module that adds BuildTypeViewModel's factory to the map of ViewModelProvider.Factory
 * bindings.
 */
package ru.ralnotra.android.app.core.activity.buildtype

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class BuildTypeModule {

    /**
     * Lookups under the BuildTypeViewModel::class key receive the generic ViewModelFactory for
     * that view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BuildTypeViewModel::class)
    abstract fun bindViewModelFactory(factory: ViewModelFactory<BuildTypeViewModel>): ViewModelProvider.Factory

}
