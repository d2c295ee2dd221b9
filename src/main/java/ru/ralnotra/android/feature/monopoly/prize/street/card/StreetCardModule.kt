/*
 * Adds StreetCardViewModel's factory to Dagger's multibound map of ViewModelProvider.Factory,
 * keyed by the view model class, so the map can supply factories by type.
 */
package ru.ralnotra.android.feature.monopoly.prize.street.card

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface StreetCardModule {
    @Binds
    @IntoMap
    @ViewModelKey(StreetCardViewModel::class)
    fun bindStreetCardViewModelFactory(factory: ViewModelFactory<StreetCardViewModel>): ViewModelProvider.Factory
}
