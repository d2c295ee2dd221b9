/*
 * Builds and emits the winning sticker codes for prizes that have streets. Prizes are ordered by
 * colour, and each prize's streets are matched back to prizes in the content by id. For each
 * matched prize, the loaded stickers from its collection that are winning by both flags become
 * codes.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.MonopolyPrize

   suspend fun LiveDataScope<List<StickerCode>>.collectStickerCodes(
        stickers: Result<List<MonopolySticker>>,
        content: MonopolyContentDto
    ) {
        // Any result other than success leaves this null, so every prize drops out below and an
        // empty list is emitted.
        val stickersList = (stickers as? Result.Success<List<MonopolySticker>>)?.data
        val prizeList = content.prizesContent
        val sortedPrizeList = prizeList
            ?.asSequence()
            ?.filterNotNull()
            ?.filter { it.streets?.isNotEmpty() == true }
            ?.sortedWith(Comparator { prize1, prize2 ->
                compareValues(
                    prize1.colour,
                    prize2.colour
                )
            })
            ?.toList()
            ?: listOf()

        val codes = sortedPrizeList
            .mapNotNull { prize ->
                prize.streets?.run {
                    val prizesWithWinningStickers = mutableMapOf<MonopolyPrize, List<MonopolySticker>>()
                    forEach { street ->
                        val prizeListItem = content.prizesContent?.find { it?.id == street?.id && street?.id != null }
                        // A street matches a prize only when its id is non-null and equal; one
                        // unmatched street discards the whole prize.
                        if (prizeListItem != null && stickersList != null) {
                            val winningStickers = stickersList.filter {
                                it.collectionId == prizeListItem.collectionId &&
                                        it.isWinning == true &&
                                        it.meta?.isWinning == true
                            }
                            prizesWithWinningStickers[prizeListItem] = winningStickers
                        } else {
                            // A street without a matching prize or without loaded stickers drops the whole prize
                            return@run null
                        }

                    }
                    // Prizes with no winning stickers are dropped, and the rest are sorted again
                    // with PrizeKeyComparator. A sticker without a colour, name or number gives no
                    // code, and its number goes through toLong before it becomes text.
                    prizesWithWinningStickers.filterValues { it.isNotEmpty() }
                        .toSortedMap(PrizeKeyComparator(PrizeSortOrHeaderInflater(0)))
                        .map { (k, v) ->
                            v.mapNotNull { u -> StickerCode(u.id, k.colour ?: return@mapNotNull null, k.name ?: return@mapNotNull null, (u.number ?: return@mapNotNull null).toLong().toString()) }
                        }
                        .flatten()
                }
            }
            .flatten()
        emit(codes)
    }
