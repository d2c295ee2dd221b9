/*
 * Builds StickerChangeInfo for one sticker. It maps the selection type to a query code, loads
 * stickers for that id, and finds the matching sticker. It then reports whether any unopened
 * sticker in the loaded list belongs to a prize collection from the monopoly content. When the
 * content loads and the sticker's meta type is 2, it also calls fetch on the rules source and the
 * notifier first.
 */
package unnamed

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.StickerChangeInfo

class StickerChangeUseCase2(
    private val repository: ConfigStore,
    private val stickerRules: SuspendSource,
    private val notifier: ValueTransform
) {
    data class Params(
        val stickerId: String,
        val selectionType: OfferType
    )

    suspend fun getStickerChangeInfo(
        params: Params
    ): Result<*>? {
        val queryType =
            when (params.selectionType) {
                // STICKERS queries with 1 and PRIZES with 2; the when has no else, so these are
                // all the cases.
                OfferType.STICKERS -> 1
                OfferType.PRIZES -> 2
            }
        val fallback =
            when (val result = repository.getStickers(queryType, params.stickerId)) {
                is Result.Success<*> -> result.data
                is Result.Error -> return result
            }
        /**
         * The loaded list may hold other stickers; an id that is not in it yields Invalid.
         */
        val desiredSticker = fallback.find { it.id == params.stickerId }
            ?: return Result.Error(ConflictFailure.Invalid)

        val monopolyContentDto = when (val result = repository.getMonopolyContent()) {
            is Result.Error -> null
            is Result.Success<*> -> {
                // The fetch results are not used; the calls only run for this meta type.
                if (desiredSticker.meta?.type == 2) {
                    stickerRules.fetch()
                    notifier.fetch()
                }
                result.data
            }
        }

        val prizesRules = monopolyContentDto?.prizesContent?.mapNotNull { it?.collectionId }?.toSet() ?: emptySet()

        /**
         * A null meta or type yields Invalid even when the sticker exists.
         */
        return desiredSticker.meta?.type?.let {
            var hasShiney= false
            fallback.forEach {
                // A null isOpened counts as unopened; once set, hasShiney stays true.
                if(it.isOpened != true && prizesRules.contains(it.collectionId)) {
                    hasShiney = true
                    return@forEach
                }
            }
            Result.Success(
                StickerChangeInfo(
                    desiredSticker,
                    hasShiney
                )
            )
        } ?: Result.Error(
            ConflictFailure.Invalid
        )
    }
}
