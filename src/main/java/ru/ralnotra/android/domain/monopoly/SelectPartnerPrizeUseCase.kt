/*
 * Asks the repository to apply a partner prize to a sticker, then builds change info from the
 * sticker list it returns. The chosen sticker must be in that list and must carry a partner id in
 * its meta; otherwise the result is an Invalid conflict. The flag for unopened stickers covers
 * only collections that appear among the current prize content.
 */
package ru.ralnotra.android.domain.monopoly

import javax.inject.Inject

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.flatMap
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.model.monopoly.StickerChangeInfo

class SelectPartnerPrizeUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {
    suspend operator fun invoke(
        params: Params
    ): Result<StickerChangeInfo> {
        return monopolyRepository.selectPartnerPrize(
            params.stickerId,
            params.prizePartnerId
        ).flatMap { stickers ->
            val sticker = stickers.firstOrNull { it.id == params.stickerId }
                ?: return Result.Error(ConflictFailure.Invalid)
            // If the content cannot be loaded, the set is empty and hasNotOpenedStickers ends up
            // false instead of the call failing.
            val drawnPartnerIds = monopolyRepository
                .getMonopolyContent()
                .getOrNull()
                ?.prizesContent
                ?.mapNotNull { it?.collectionId }
                ?.toSet()
                ?: emptySet()
            val partnerCardId = sticker.meta?.prizePartnerId
                ?: return Result.Error(ConflictFailure.Invalid)
            StickerChangeInfo(
                changedSticker = sticker,
                hasNotOpenedStickers = stickers.any {
                    // A null isOpened counts as unopened, so a sticker with isOpened null in a
                    // drawn collection makes the flag true.
                    it.isOpened != true
                            && it.collectionId in drawnPartnerIds
                }
            ).asSuccess()
        }
    }

    data class Params(
        val stickerId: String,
        val prizePartnerId: String
    )
}
