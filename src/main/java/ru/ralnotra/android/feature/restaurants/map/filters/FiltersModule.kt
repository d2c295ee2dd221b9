/*
 * Registers the generic ViewModelFactory for FiltersViewModel in Dagger's multibound map of
 * ViewModelProvider.Factory, keyed by the FiltersViewModel class, so injectors can look it up.
 */
package ru.ralnotra.android.feature.restaurants.map.filters

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class FiltersModule {

    @Binds
    @IntoMap
    @ViewModelKey(FiltersViewModel::class)
    abstract fun bindFiltersViewModelFactory(factory: ViewModelFactory<FiltersViewModel>): ViewModelProvider.Factory

}
