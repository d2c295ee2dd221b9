/*
 * Binds the generic ViewModelFactory for StreetPrizesViewModel into Dagger's multibound map of
 * ViewModelProvider.Factory, keyed by the StreetPrizesViewModel class. Each Binds method needs no
 * body.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.street

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface StreetPrizesModule {

    @Binds
    @IntoMap
    @ViewModelKey(StreetPrizesViewModel::class)
    fun bindStreetPrizesViewModelFactory(factory: ViewModelFactory<StreetPrizesViewModel>): ViewModelProvider.Factory
}
