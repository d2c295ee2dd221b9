/*
 * Dagger module that contributes ViewModelFactory<SuperPrizesViewModel> into a multibound map of
 * ViewModelProvider.Factory, keyed by SuperPrizesViewModel through ViewModelKey.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.superprize

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface SuperPrizesModule {

    @Binds
    @IntoMap
    @ViewModelKey(SuperPrizesViewModel::class)
    fun bindSuperPrizesViewModelFactory(
        factory: ViewModelFactory<SuperPrizesViewModel>
    ): ViewModelProvider.Factory
}
