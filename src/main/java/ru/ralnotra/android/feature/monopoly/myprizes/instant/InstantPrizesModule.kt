/*
 * Registers the factory for InstantPrizesViewModel in Dagger's multibound map of
 * ViewModelProvider.Factory, keyed by the view model class.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.instant

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface InstantPrizesModule {

    /**
     * With Binds, the injected generic factory is used directly as the map entry, so no provider
     * body runs here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InstantPrizesViewModel::class)
    fun bindInstantPrizesViewModelFactory(factory: ViewModelFactory<InstantPrizesViewModel>): ViewModelProvider.Factory
}
