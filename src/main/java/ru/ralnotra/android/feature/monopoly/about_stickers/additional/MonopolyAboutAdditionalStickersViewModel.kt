/*
 * Turns the use case's LiveData of sticker items into the rows the adapter shows, and maps each
 * emission again.
 */
package ru.ralnotra.android.feature.monopoly.about_stickers.additional

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.domain.monopoly.GetMonopolyAboutAdditionalStickersInfoUseCase

class MonopolyAboutAdditionalStickersViewModel @Inject constructor(
    getMonopolyAboutAdditionalStickersInfoUseCase: GetMonopolyAboutAdditionalStickersInfoUseCase
) : ViewModel() {
    val stickersInfo: LiveData<List<AdditionalStickersData>> =
        getMonopolyAboutAdditionalStickersInfoUseCase().map {
            // The Header always comes first, then one Info per item in source order. For example,
            // three items give four rows, and an empty source gives only the Header.
            ArrayList<AdditionalStickersData>().apply {
                add(AdditionalStickersData.Header)
                addAll(it.map { item -> AdditionalStickersData.Info(item) })
            }
        }
}
