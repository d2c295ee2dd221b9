/*
 * Adds the generic ViewModelFactory for HelpViewModel to a Dagger map keyed by that class, so a
 * lookup by HelpViewModel finds its factory.
 */
package ru.ralnotra.android.feature.help

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface HelpModule {
    @Binds
    @IntoMap
    @ViewModelKey(HelpViewModel::class)
    fun bindHelpViewModelFactory(
        factory: ViewModelFactory<HelpViewModel>
    ): ViewModelProvider.Factory
}
