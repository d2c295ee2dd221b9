/*
 * Registers NonFoodStickerViewModel's factory in a Dagger multibinding map keyed by that
 * view-model class, so a lookup by class in that map yields its ViewModelProvider.Factory.
 */
package ru.ralnotra.android.feature.monopoly.prize.nonfood.sticker

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface NonFoodStickerModule {

    @Binds
    @IntoMap
    @ViewModelKey(NonFoodStickerViewModel::class)
    fun bindNonFoodStickerViewModelFactory(
        factory: ViewModelFactory<NonFoodStickerViewModel>
    ): ViewModelProvider.Factory
}
