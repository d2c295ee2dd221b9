/*
 * Dagger module that adds the factory for MonopolyPrizesViewModel to the view model factory map,
 * keyed by its class.
 */
package ru.ralnotra.android.feature.monopoly.prize_list

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface MonopolyPrizesModule {

    @Binds
    @IntoMap
    @ViewModelKey(MonopolyPrizesViewModel::class)
    fun bindMonopolyProductsViewModel(factory: ViewModelFactory<MonopolyPrizesViewModel>): ViewModelProvider.Factory
}
