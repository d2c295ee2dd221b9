/*
 * Picks the next sticker to open. It gathers the collection ids named in the prize content of the
 * monopoly, keeps only unopened stickers from those collections, and returns the earliest one.
 */
package ru.ralnotra.android.domain.monopoly

import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

/**
 * [GetStickerForOpenUseCase] - возвращает наклейку для открытия.
 */
class GetStickerForOpenUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {

    suspend operator fun invoke(): Result<MonopolySticker> {
        // Открыть можно только неоткрытую наклейку, коллекция которой есть в контенте монополии.
        val id = monopolyRepository.getMonopolyContent().let {
            // A failed content load is treated as having no content. The id set then becomes
            // empty, every sticker is filtered out, and the result is ConflictFailure.Empty rather
            // than the content error.
            when (it) {
                is Result.Success -> it.data
                is Result.Error -> null
            }
        }?.prizesContent?.mapNotNull {
            it?.collectionId
        }?.toSet() ?: emptySet()

        // An error from getStickers is passed through with its own failure.
        return when (val result = monopolyRepository.getStickers()) {
            is Result.Success -> {
                // Stickers are sorted by created, with null counted as 0 so undated stickers come
                // first, then by ticketId to break ties. For example, created values of 5 and null
                // put the null one first.
                result.data.filter {
                    (it.isOpened != true) && (it.collectionId in id)
                }.sortedWith(
                    compareBy(
                        { it.created ?: 0 },
                        { it.ticketId }
                    )
                ).firstOrNull()?.let { Result.Success(it) } ?: Result.Error(ConflictFailure.Empty)
            }
            is Result.Error -> Result.Error(result.failure)
        }
    }
}
