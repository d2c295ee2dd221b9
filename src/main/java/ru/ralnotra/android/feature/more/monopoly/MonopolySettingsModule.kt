/*
 * Dagger module that adds the generic ViewModelFactory for MonopolySettingsViewModel to a
 * multibound map of ViewModelProvider.Factory, with the view model's class as the key.
 */
package ru.ralnotra.android.feature.more.monopoly

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface MonopolySettingsModule {
    @Binds
    @IntoMap
    @ViewModelKey(MonopolySettingsViewModel::class)
    fun bindViewModelFactory(factory: ViewModelFactory<MonopolySettingsViewModel>): ViewModelProvider.Factory
}
