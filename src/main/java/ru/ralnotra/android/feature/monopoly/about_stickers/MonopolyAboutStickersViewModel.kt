/*
 * Exposes the use case's sticker LiveData unchanged; the use case runs once per view model
 * instance, at construction, so every observer shares one LiveData.
 */
package ru.ralnotra.android.feature.monopoly.about_stickers

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.ralnotra.android.datasource.api.model.StickerInfoDto
import ru.ralnotra.android.domain.monopoly.GetMonopolyAboutStickersInfoUseCase

class MonopolyAboutStickersViewModel @Inject constructor(
    getMonopolyAboutStickersInfoUseCase: GetMonopolyAboutStickersInfoUseCase
) : ViewModel() {

    val stickersInfo: LiveData<List<StickerInfoDto>> = getMonopolyAboutStickersInfoUseCase.invoke()
}
