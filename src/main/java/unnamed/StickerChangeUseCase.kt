/*
 * Loads the stickers for an id, finds the one with that id, and returns it with a flag. The flag
 * tells whether any unopened sticker belongs to a collection listed in the prize content. A failed
 * sticker load is returned as it is, and a missing sticker becomes an invalid conflict failure.
 */
package unnamed

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.StickerChangeInfo

class StickerChangeUseCase constructor(
    private val stickerRepository: ConfigStore,
    private val prizeRepository: SuspendSource,
    private val configProvider: ValueTransform
) {

    suspend operator fun invoke(params: IdParams<*>): Result<StickerChangeInfo> {
        val stickers = when (val stickerResult = stickerRepository.getStickers(params.id)) {
            is Result.Success<*> -> stickerResult.value
            is Result.Error -> return stickerResult
        }

        var isSticker = false
        val sticker = stickers.find { it.id == params.id }

        if (sticker == null) {
            return Result.Error(
                ConflictFailure.Invalid
            )
        }

        // Status 2 triggers fetches from the prize and config sources before the content is read;
        // their results are not used here.
        if (sticker.meta?.status == 2) {
            prizeRepository.fetch()
            configProvider.fetch()
        }

        val contentResult = stickerRepository.getContent()
        // When content fails to load, the flag stays false and the call still succeeds.
        if (contentResult is Result.Success<*>) {
            val content = contentResult.value

            // Null prize entries and null collection ids are dropped, and missing prize content
            // gives false.
            isSticker = content.prizesContent?.mapNotNull { it?.collectionId }?.toSet()?.let { collectionIds ->
                stickers.any { it.isOpened != true && collectionIds.contains(it.collectionId) }
            } ?: false
        }

        return Result.Success(
            StickerChangeInfo(
            sticker, isSticker
            )
        )
    }
}
