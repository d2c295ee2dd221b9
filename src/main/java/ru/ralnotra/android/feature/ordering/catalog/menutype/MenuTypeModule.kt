/*
 * Adds a ViewModelFactory for MenuTypeViewModel to Dagger's map of ViewModelProvider.Factory
 * bindings, keyed by the MenuTypeViewModel class.
 */
package ru.ralnotra.android.feature.ordering.catalog.menutype

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
interface MenuTypeModule {

    @Binds
    @IntoMap
    @ViewModelKey(MenuTypeViewModel::class)
    fun bindMenuTypeViewModelFactory(factory: ViewModelFactory<MenuTypeViewModel>): ViewModelProvider.Factory
}
