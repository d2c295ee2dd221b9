/*
 * Puts the view model's factory into a Dagger map keyed by its class. A lookup by
 * MonopolyProductsViewModel then finds this factory.
 */
package ru.ralnotra.android.feature.monopoly.products

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface MonopolyProductsModule {

    /**
     * Binds the generic factory as a ViewModelProvider.Factory so it can enter the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MonopolyProductsViewModel::class)
    fun bindMonopolyProductsViewModel(
        viewModelFactory: ViewModelFactory<MonopolyProductsViewModel>
    ): ViewModelProvider.Factory
}
