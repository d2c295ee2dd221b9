/*
 * Sends the user's delivery-or-offer choice for one sticker to the monopoly repository, then looks
 * for that sticker in the returned list. If it is found, monopoly content is reloaded, and the
 * sticker is returned in a StickerChangeInfo with a flag for whether any unopened sticker belongs
 * to a prize collection. A missing sticker or a null selection gives ConflictFailure.Invalid, and
 * a failed selection request is passed on unchanged.
 */
package ru.ralnotra.android.domain.monopoly

import javax.inject.Inject

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.model.monopoly.StickerChangeInfo

class SelectDeliveryUseCase @Inject constructor (
    private val monopolyRepository: MonopolyRepository,
    private val offersRepository: OffersRepository,
    private val orderingRepository: OrderingRepository
) {

    data class Params(
        val stickerId: String,
        val selectionType: SelectionType
    )

    suspend operator fun invoke(params: Params): Result<StickerChangeInfo> {
        /**
         * DELIVERY is sent as 1 and OFFER as 2; 2 is the same value compared with
         * sticker.meta?.selection below.
         */
        val selectionFromBackend = when (params.selectionType) {
            SelectionType.DELIVERY -> 1
            SelectionType.OFFER -> 2
        }
        val result = monopolyRepository.selectDeliverySticker(
            params.stickerId,
            selectionFromBackend
        )
        return when (result) {
            is Result.Success -> {
                val sticker = result.data.find { sticker ->
                    sticker.id == params.stickerId
                }
                return if (sticker != null) {
                    val monopolyContentResult = monopolyRepository.getMonopolyContent()
                    // If the content load fails, invalidateAwards is not called, monopolyContent
                    // is null, stickersIds is empty and the flag below is false.
                    val monopolyContent = if (monopolyContentResult is Result.Success) {
                        if (sticker.meta?.selection == 2) {
                            offersRepository.invalidateAwards()
                            orderingRepository.invalidateAwards()
                        }
                        monopolyContentResult.data
                    } else null
                    // Null prizes and null collection ids are dropped; collectionIds "a", null,
                    // "a" give the set {"a"}.
                    val stickersIds = monopolyContent?.prizesContent?.mapNotNull { prize -> prize?.collectionId }?.toSet() ?: emptySet()
                    // This check comes after the content request, so that request is made even
                    // when the result is an error.
                    if (sticker.meta?.selection == null) {
                        Result.Error(ConflictFailure.Invalid)
                    } else {
                        // The flag is true when a sticker has isOpened false or null and its
                        // collectionId is in stickersIds.
                        Result.Success(
                            StickerChangeInfo(
                                sticker,
                                result.data.any { s -> s.isOpened != true && s.collectionId in stickersIds }
                            )
                        )
                    }
                } else Result.Error(ConflictFailure.Invalid)
            }
            is Result.Error -> result
        }
    }

}
