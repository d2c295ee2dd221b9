/*
 * Puts the generic ViewModelFactory for MonopolyBonusStickersInfoViewModel into Dagger's map of
 * ViewModelProvider.Factory, keyed by that view model class.
 */
package ru.ralnotra.android.feature.monopoly.bonus_stickers

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface MonopolyBonusStickersInfoModule {

    @Binds
    @IntoMap
    @ViewModelKey(MonopolyBonusStickersInfoViewModel::class)
    fun bindMonopolyBonusStickersInfoViewModelFactory(factory: ViewModelFactory<MonopolyBonusStickersInfoViewModel>): ViewModelProvider.Factory
}
