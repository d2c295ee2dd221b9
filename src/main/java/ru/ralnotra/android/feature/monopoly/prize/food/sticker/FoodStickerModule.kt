/*
 * Binds FoodStickerViewModel's factory into the ViewModelProvider.Factory map under its class key,
 * so the shared view-model lookup can create it by class.
 */
package ru.ralnotra.android.feature.monopoly.prize.food.sticker

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface FoodStickerModule {

    @Binds
    @IntoMap
    @ViewModelKey(FoodStickerViewModel::class)
    fun bindFoodStickerViewModelFactory(factory: ViewModelFactory<FoodStickerViewModel>): ViewModelProvider.Factory
}
