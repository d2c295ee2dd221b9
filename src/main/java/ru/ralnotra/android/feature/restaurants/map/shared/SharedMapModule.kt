/*
 * Dagger module that puts the factory for SharedMapViewModel into the multibound map of
 * ViewModelProvider.Factory, keyed by that view model class.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class SharedMapModule {

    @Binds
    @IntoMap
    @ViewModelKey(SharedMapViewModel::class)
    abstract fun bindSharedMapViewModelFactory(factory: ViewModelFactory<SharedMapViewModel>): ViewModelProvider.Factory
}
