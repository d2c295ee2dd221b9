/*
 * Registers the view model's factory in a Dagger map keyed by the view model class, so map-based
 * lookup can build MonopolyAboutStickersViewModel.
 */
package ru.ralnotra.android.feature.monopoly.about_stickers

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface MonopolyAboutStickersModule {

    @Binds
    @IntoMap
    @ViewModelKey(MonopolyAboutStickersViewModel::class)
    fun bindMonopolyProductsViewModel(viewModelFactory: ViewModelFactory<MonopolyAboutStickersViewModel>): ViewModelProvider.Factory
}
