/*
 * Registers PrizeInfoViewModel in Dagger's multibound map of ViewModelProvider.Factory entries,
 * keyed by its class.
 */
package ru.ralnotra.android.feature.monopoly.prize.info

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

/**
 * Маппит функции для создания внедряемых вью моделей.
 */
@Module
internal interface PrizeInfoModule {

    /**
     * Dagger supplies the generic ViewModelFactory for PrizeInfoViewModel as the map value, so no
     * body is needed.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PrizeInfoViewModel::class)
    fun bindPrizeInfoViewModelViewModel(factory: ViewModelFactory<PrizeInfoViewModel>):
            ViewModelProvider.Factory

}
