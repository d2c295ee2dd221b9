/*
 * Picks one sticker to offer as a prize. It collects prize collection ids from the monopoly
 * content, loads all stickers, sorts the unopened ones in those collections, and returns the
 * first. If the content fails to load, the id set is empty and the result becomes Empty. If the
 * stickers fail to load, that failure is passed on.
 */
package unnamed

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result

class MonopolyStickerUseCase(
    private val repository: ConfigStore,
) {
    suspend fun findPrizeSticker(): Result<*>? {
        val monopolyContentResult =
            repository.getMonopolyContent()
        val prizesRulesDto =
            when (monopolyContentResult) {
                is Result.Error -> null
                is Result.Success<*> -> monopolyContentResult.data
            }
        val prizesRules =
            prizesRulesDto?.prizesContent?.mapNotNull { it?.collectionId }?.toSet() ?: emptySet()

        // A sticker whose isOpened is null counts as unopened.
        val result =
            when (val result = repository.getAllStickers()) {
                is Result.Error -> Result.Error(result.failure)
                is Result.Success<*> -> {
                    // first unopened sticker that belongs to a prize collection
                    val fallback =
                        result.data
                            .asSequence()
                            .filter { it.isOpened != true && prizesRules.contains(it.collectionId) }
                            .sortedWith(StickerComparator(1) then StickerOrderComparator())
                            .firstOrNull()
                    // No match gives ConflictFailure.Empty rather than a null result.
                    fallback?.let { Result.Success(it) } ?: Result.Error(ConflictFailure.Empty)
                }
            }
        return result
    }
}
