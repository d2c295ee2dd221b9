/*
 * Registers a ViewModelProvider.Factory for each of the three rate view models in a Dagger map
 * keyed by view-model class. Any lookup of one of these classes in that map gets the matching
 * ViewModelFactory. A rate view model class without an entry here has no factory in that map.
 */
package ru.ralnotra.android.feature.more.rate

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface RateModule {

    @Binds
    @IntoMap
    @ViewModelKey(StartRateViewModel::class)
    fun bindStartRateViewModelFactory(factory: ViewModelFactory<StartRateViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(NegativeRateViewModel::class)
    fun bindNegativeRateViewModelFactory(factory: ViewModelFactory<NegativeRateViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(PositiveRateViewModel::class)
    fun bindPositiveRateViewModelFactory(factory: ViewModelFactory<PositiveRateViewModel>): ViewModelProvider.Factory
}
