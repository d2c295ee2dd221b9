/*
 * Registers the view-model factory for MyPrizesViewModel in a Dagger map keyed by its class, and
 * includes the street, instant and super prize modules so their bindings join the same graph.
 */
package ru.ralnotra.android.feature.monopoly.myprizes

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.monopoly.myprizes.instant.InstantPrizesModule
import ru.ralnotra.android.feature.monopoly.myprizes.street.StreetPrizesModule
import ru.ralnotra.android.feature.monopoly.myprizes.superprize.SuperPrizesModule

@Module(includes = [
    StreetPrizesModule::class,
    InstantPrizesModule::class,
    SuperPrizesModule::class
])
internal interface MyPrizesModule {
    @Binds
    @IntoMap
    @ViewModelKey(MyPrizesViewModel::class)
    fun bindPrizesViewModelFactory(factory: ViewModelFactory<MyPrizesViewModel>): ViewModelProvider.Factory
}
