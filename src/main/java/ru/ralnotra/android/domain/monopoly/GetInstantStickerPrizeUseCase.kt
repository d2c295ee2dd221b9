/*
 * Picks the sticker prize whose sticker id equals params from the instant prizes stream, emitting
 * null when none matches, again on each upstream emission.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject

class GetInstantStickerPrizeUseCase @Inject constructor(
    private val getInstantPrizesUseCase: GetInstantPrizesUseCase
) {

    operator fun invoke(params: String): LiveData<InstantStickerPrize?> {
        return getInstantPrizesUseCase().map {
            it.stickerPrizes.find { prize -> prize.sticker.id == params }
        }
    }
}
