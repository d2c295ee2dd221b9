/*
 * Registers a ViewModelProvider.Factory for each of seven bigfest view models with Dagger, so the
 * factory can be looked up by view model class. Each abstract method takes a ViewModelFactory
 * typed to one view model. Through @Binds and @IntoMap, it adds that factory to a multibound map
 * keyed by the class named in @ViewModelKey. Dagger generates the bindings from these
 * declarations, and no code calls the methods directly.
 */
package ru.ralnotra.android.feature.bigfest

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.bigfest.daily.BigfestDailyActionSelectionViewModel
import ru.ralnotra.android.feature.bigfest.ended.BigfestEndedAwardConsumedViewModel
import ru.ralnotra.android.feature.bigfest.secret.BigfestSurpriseAwardPreloaderViewModel
import ru.ralnotra.android.feature.bigfest.secret.second_spin.BigfestSurpriseAwardChooserViewModel
import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardConsumedViewModel
import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardExpiredViewModel
import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardNormalViewModel

@Module
internal abstract class BigfestModule {

    /**
     * Every binding follows this pattern, and the key class must match the ViewModelFactory type
     * argument, or the map would hand out a factory for a different class. Dagger rejects two
     * bindings with the same key when it builds the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BigfestSurpriseAwardPreloaderViewModel::class)
    abstract fun bindBigfestSurpriseAwardPreloaderViewModelFactory(factory: ViewModelFactory<BigfestSurpriseAwardPreloaderViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(BigfestDailyActionSelectionViewModel::class)
    abstract fun bindBigfestDailyActionSelectionViewModelFactory(factory: ViewModelFactory<BigfestDailyActionSelectionViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(BigfestAwardNormalViewModel::class)
    abstract fun bindBigfestAwardNormalViewModelFactory(factory: ViewModelFactory<BigfestAwardNormalViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(BigfestAwardExpiredViewModel::class)
    abstract fun bindBigfestAwardExpiredViewModelFactory(factory: ViewModelFactory<BigfestAwardExpiredViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(BigfestAwardConsumedViewModel::class)
    abstract fun bindBigfestAwardConsumedViewModelFactory(factory: ViewModelFactory<BigfestAwardConsumedViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(BigfestEndedAwardConsumedViewModel::class)
    abstract fun bindBigfestEndedAwardConsumedViewModelViewModelFactory(factory: ViewModelFactory<BigfestEndedAwardConsumedViewModel>): ViewModelProvider.Factory

    /**
     * This method is named for a second spin, but the binding it declares is keyed by and typed to
     * BigfestSurpriseAwardChooserViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BigfestSurpriseAwardChooserViewModel::class)
    abstract fun bindBigfestSurpriseAwardSecondSpinViewModelFactrory(factory: ViewModelFactory<BigfestSurpriseAwardChooserViewModel>): ViewModelProvider.Factory

}
