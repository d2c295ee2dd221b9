/*
 * Opens a sticker through the monopoly repository and returns it with a flag saying whether a
 * prize can still be assembled. A repository failure is passed through unchanged, and a success
 * that lacks the requested id becomes a conflict error. When the sticker's meta selection is 2,
 * the offers and ordering awards are both invalidated before the content is fetched.
 */
package ru.ralnotra.android.domain.monopoly

import javax.inject.Inject

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.StickerChangeInfo

class OpenStickerUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository,
    private val offersRepository: OffersRepository,
    private val orderingRepository: OrderingRepository
) {

    suspend operator fun invoke(params: IdParams<String>): Result<StickerChangeInfo> {
        val stickers = when (val result = monopolyRepository.openSticker(params.id)) {
            is Result.Success -> result.data
            is Result.Error -> return result
        }
        val sticker = stickers.firstOrNull { it.id == params.id }
            // Метод вернул успех, но запрашиваемый стикер отсутствует
            ?: return Result.Error(ConflictFailure.Invalid)
        if (sticker.meta?.selection == 2) {
            offersRepository.invalidateAwards()
            orderingRepository.invalidateAwards()
        }
        // A content failure does not fail the call. With no content, the prize collection set is
        // empty, so canAssemblePrize is false.
        val monopolyContent = when (val result = monopolyRepository.getMonopolyContent()) {
            is Result.Success -> result.data
            is Result.Error -> null
        }
        val allPrizeCollections = monopolyContent?.prizesContent.orEmpty()
            .mapNotNull { prize -> prize?.collectionId }.toSet()
        // isOpened null counts as unopened. For example, one unopened sticker in a collection that
        // has a prize yields true.
        val canAssemblePrize = stickers.any { s -> s.isOpened != true && allPrizeCollections.contains(s.collectionId) }
        return Result.Success(StickerChangeInfo(sticker, canAssemblePrize))
    }
}
