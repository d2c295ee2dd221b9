/*
 * Dagger module that puts the generic ViewModelFactory for AdventOfferOpenerViewModel into the
 * multibound map of ViewModelProvider.Factory, keyed by that view model class.
 */
package ru.ralnotra.android.feature.advent.offeropener

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class AdventOfferOpenerModule {

    @Binds
    @IntoMap
    @ViewModelKey(AdventOfferOpenerViewModel::class)
    abstract fun bindAuthViewModelFactory(factory: ViewModelFactory<AdventOfferOpenerViewModel>): ViewModelProvider.Factory
}
