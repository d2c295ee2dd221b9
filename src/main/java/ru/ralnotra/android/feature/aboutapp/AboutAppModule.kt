/*
 * Binds the generic ViewModelFactory for AboutAppViewModel into a Dagger map keyed by that class,
 * so a lookup by the class can build it.
 */
package ru.ralnotra.android.feature.aboutapp

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class AboutAppModule {

    @Binds
    @IntoMap
    @ViewModelKey(AboutAppViewModel::class)
    abstract fun bindAuthViewModelFactory(
        factory: ViewModelFactory<AboutAppViewModel>
    ): ViewModelProvider.Factory
}
