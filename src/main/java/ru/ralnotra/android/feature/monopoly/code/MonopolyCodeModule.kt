/*
 * Contributes the code screen's view-model factory to a Dagger multibound map of factories.
 */
package ru.ralnotra.android.feature.monopoly.code

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface MonopolyCodeModule {

    /**
     * Keyed by the view-model class, the injected generic factory is exposed as a plain
     * ViewModelProvider.Factory.
     */
    @IntoMap @ViewModelKey(MonopolyCodeViewModel::class)
    @Binds fun bindMonopolyCodeViewModelFactory(factory: ViewModelFactory<MonopolyCodeViewModel>): ViewModelProvider.Factory
}
