/*
 * Adds a map entry keyed by PartnerStickerViewModel's class that binds the generic
 * ViewModelFactory for that view model as its ViewModelProvider.Factory.
 */
package ru.ralnotra.android.feature.monopoly.prize.partner.sticker

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface PartnerStickerModule {

    @Binds
    @IntoMap
    @ViewModelKey(PartnerStickerViewModel::class)
    fun bindPartnerStickerViewModelFactory(factory: ViewModelFactory<PartnerStickerViewModel>): ViewModelProvider.Factory
}
