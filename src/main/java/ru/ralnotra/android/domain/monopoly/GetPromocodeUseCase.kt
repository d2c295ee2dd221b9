/*
 * Merges the repository's sticker list and monopoly content into one stream, and for each merged
 * pair finds the requested sticker and a matching prize to build a Promocode. A MediatorLiveData
 * collects the pair, then switchMap runs the lookup on Dispatchers.Default and emits Success or
 * Error(ConflictFailure.Empty). Prizes are matched by partner id when one is known, and by the
 * sticker's collection id otherwise.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.MonopolyPrize

/**
 * Работает со всеми промокодами, в том числе и по коллекции.
 */
class GetPromocodeUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {

    operator fun invoke(params: Params): LiveData<Result<Promocode>> {
        val stickers = monopolyRepository.getStickers(false)
        val monopolyContent = monopolyRepository.getMonopolyContent(false)
        val merge = MediatorLiveData<Pair<Result<List<MonopolySticker>>?, MonopolyContentDto?>>()

        // Пара публикуется только после того, как оба источника выдали хотя бы одно значение
        var stickersCount = -1
        var monopolyCount = -1

        merge.addSource(stickers) { stickerResult ->
            stickersCount++
            if (monopolyCount >= 0) {
                // Pairs this sticker result with whatever monopoly content was last seen, so a
                // later update from either source re-emits a fresh pair.
                merge.setValue(Pair(stickerResult, monopolyContent.value))
            }
        }

        merge.addSource(monopolyContent) { monopolyContent ->
            monopolyCount++
            if (stickersCount >= 0) {
                // The lambda parameter shadows the outer monopolyContent, so this is the new
                // content paired with the latest stickers.
                merge.setValue(Pair(stickers.value, monopolyContent))
            }
        }

        return merge.switchMap { dto ->
            liveData(Dispatchers.Default) {

                val stickers = dto.first
                // A non-Success result or null data leaves itemSticker null, which ends in the
                // Empty error below.
                val itemSticker = if (stickers is Result.Success) {
                    stickers.data?.firstOrNull { it.id == params.stickerId }
                } else {
                    null
                }

                val partnerId: String?
                if (itemSticker != null
                    && itemSticker.claimStatus == MonopolySticker.ClaimStatus.PRIZE_PARTNER_CLAIMED
                ) {
                    // For a partner-claimed sticker its own partner id wins, and
                    // params.prizePartnerId is only the fallback.
                    partnerId = itemSticker.meta?.prizePartnerId ?: params.prizePartnerId
                } else {
                    partnerId = params.prizePartnerId
                }

                val predicate: (MonopolyPrize?) -> Boolean
                if (partnerId == null) {
                    // A null collection id on the sticker never matches, even against a prize
                    // whose collection id is also null.
                    predicate = { prize ->
                        prize?.collectionId == itemSticker?.collectionId
                            && itemSticker?.collectionId != null
                    }
                } else {
                    predicate = { prize -> partnerId == prize?.prizePartnerId }
                }

                // Takes the first prize in list order that passes the predicate, and null
                // prizesContent gives null.
                val prize = dto.second!!.prizesContent?.firstOrNull(predicate)
                val promocode = if (prize != null && itemSticker != null) {
                    Promocode.create(prize, itemSticker)
                } else {
                    null
                }

                // A missing sticker and a missing prize both give the same Empty failure.
                val result: Result<Promocode> = if (promocode == null) {
                    Result.Error(ConflictFailure.Empty)
                } else {
                    Result.Success(promocode)
                }

                emit(result)
            }
        }

    }

    data class Params(
        val stickerId: String,
        val prizePartnerId: String?
    )
}
