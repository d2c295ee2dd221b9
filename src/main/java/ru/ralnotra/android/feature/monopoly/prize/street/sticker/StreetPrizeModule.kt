package ru.ralnotra.android.feature.monopoly.prize.street.sticker

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface StreetPrizeModule {

    /**
     * Registers the factory under StreetPrizeViewModel's key, so a multibound factory map can find
     * it by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StreetPrizeViewModel::class)
    fun bindStreetPrizeViewModelFactory(factory: ViewModelFactory<StreetPrizeViewModel>): ViewModelProvider.Factory
}
