/*
 * Dagger module that adds a ViewModelFactory for AboutMcViewModel to the factory map keyed by view
 * model class.
 */
package ru.ralnotra.android.feature.aboutmc

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class AboutMcModule {

    /**
     * Binding a second factory under the same key in one component is a Dagger error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AboutMcViewModel::class)
    abstract fun bindAuthViewModelFactory(factory: ViewModelFactory<AboutMcViewModel>): ViewModelProvider.Factory
}
