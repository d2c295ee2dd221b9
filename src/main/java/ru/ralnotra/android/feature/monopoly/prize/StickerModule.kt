/*
 * Dagger module that pulls in the street, partner, food and non-food prize modules and registers a
 * factory for StickerViewModel. The factory goes into the view model factory map, keyed by class.
 */
package ru.ralnotra.android.feature.monopoly.prize

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.monopoly.prize.food.sticker.FoodStickerModule
import ru.ralnotra.android.feature.monopoly.prize.nonfood.sticker.NonFoodStickerModule
import ru.ralnotra.android.feature.monopoly.prize.partner.sticker.PartnerStickerModule
import ru.ralnotra.android.feature.monopoly.prize.street.sticker.StreetPrizeModule

@Module(
    includes = [
        StreetPrizeModule::class,
        PartnerStickerModule::class,
        FoodStickerModule::class,
        NonFoodStickerModule::class
    ]
)
internal interface StickerModule {
    /**
     * Makes the generic factory resolvable when StickerViewModel is requested through the
     * multibound map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StickerViewModel::class)
    fun bindStickerViewModelFactory(factory: ViewModelFactory<StickerViewModel>): ViewModelProvider.Factory
}
