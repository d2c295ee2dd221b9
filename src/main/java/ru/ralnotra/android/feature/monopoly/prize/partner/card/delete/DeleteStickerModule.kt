package ru.ralnotra.android.feature.monopoly.prize.partner.card.delete

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

/**
 * Dependencies module
 */
@Module
internal interface DeleteStickerModule {

    /**
     * [ViewModel] factory
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeleteStickerViewModel::class)
    fun bindDeleteStickerViewModelFactory(
        factory: ViewModelFactory<DeleteStickerViewModel>
    ): ViewModelProvider.Factory

}
