/*
 * Puts the generic ViewModelFactory for MonopolyAboutAdditionalStickersViewModel into a Dagger
 * multibound map of ViewModelProvider.Factory, with the view model class as its key.
 */
package ru.ralnotra.android.feature.monopoly.about_stickers.additional

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface MonopolyAboutAdditionalStickersModule {
    @Binds
    @IntoMap
    @ViewModelKey(MonopolyAboutAdditionalStickersViewModel::class)
    fun bindMonopolyAboutAdditionalStickersViewModel(factory: ViewModelFactory<MonopolyAboutAdditionalStickersViewModel>): ViewModelProvider.Factory
}
