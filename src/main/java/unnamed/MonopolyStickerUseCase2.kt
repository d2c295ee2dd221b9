/*
 * Builds the change info for one sticker. A failure from getStickers is returned unchanged, and a
 * missing sticker or one without prize info yields ConflictFailure.Invalid. Monopoly content is
 * optional: if it fails, no prize collections are known and hasNotOpenedStickers is false.
 */
package unnamed

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.StickerChangeInfo

class MonopolyStickerUseCase2(
    private val repository: ConfigStore,
) {

    data class Params(
        val stickerId: String,
        val prizePartnerId: String,
    )

    suspend fun getStickerPrizes(request: Params): Result<StickerChangeInfo> {
        val stickerCollection = when (val result = repository.getStickers(request.stickerId, request.prizePartnerId)) {
            is Result.Success<*> -> result.data
            is Result.Error -> return result
        }
        val sticker = stickerCollection.firstOrNull { it.id == request.stickerId }
            ?: return Result.Error(ConflictFailure.Invalid)
        val content = when (val result = repository.getMonopolyContent()) {
            is Result.Success<*> -> result.data
            is Result.Error -> null
        }
        val prizeCollectionIds = content?.prizesContent.orEmpty().mapNotNull { prizeContent ->
            prizeContent?.collectionId
        }.toSet()
        val hasNotOpenedStickers = stickerCollection.any {
            // Any sticker whose isOpened is false or null and that belongs to a prize collection
            // counts.
            it.isOpened != true && it.collectionId in prizeCollectionIds
        }
        return if (sticker.meta?.prizeInfo != null) {
            Result.Success(StickerChangeInfo(sticker, hasNotOpenedStickers))
        } else {
            Result.Error(ConflictFailure.Invalid)
        }
    }
}
