/*
 * Builds the sticker groups a LiveData builder emits. Collectible prizes are expanded through
 * their streets to matching prize entries, and each entry is paired with the available, flagged
 * stickers from its collection. Empty groups and entries without a colour or name are dropped. The
 * rest are flattened, ordered by their first sticker and emitted once.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import java.util.Comparator
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

class GroupedStickersLiveDataBlock(
    private val result: Result<List<MonopolySticker>>,
    private val dto: MonopolyContentDto
) {

    suspend fun LiveDataScope<List<GroupedSticker>>.invoke() {
        // Any result other than Success leaves this null, which then drops every prize that has
        // streets.
        val allStickers = (result as? Result.Success<List<MonopolySticker>>)?.data
        val listOfPrizes = dto.prizesContent?.asSequence()
            ?.filterNotNull()
            ?.filter { it.collectionType != NON_COLLECTIBLE }
            ?.toList()
            .orEmpty()
        val collections = listOfPrizes.mapNotNull { prize ->
            prize.streets
                ?.associate { street ->
                    val mPrize = dto.prizesContent?.find { it?.id == street?.id && street?.id != null } ?: return@mapNotNull null
                    mPrize to (allStickers?.filter {
                        it.collectionId == mPrize.collectionId &&
                            it.isAvailable == true &&
                            it.meta?.flag == true
                    } ?: return@mapNotNull null)
                }
                ?.filterValues { it.isNotEmpty() }
                ?.mapNotNull { (prize, subCollectionStickers) ->
                    val color = prize.colour
                    val name = prize.name
                    GroupedSticker(
                        color ?: return@mapNotNull null,
                        name ?: return@mapNotNull null,
                        subCollectionStickers.size
                    ).apply {
                        // The group count covers every matching sticker, but only the first one is
                        // kept for display and sorting.
                        sticker = subCollectionStickers.first()
                    }
                }
        }
        val sortedCollections = collections.flatten().sortedWith(PrizeStickerComparator())
        emit(sortedCollections)
    }

    private class PrizeStickerComparator : Comparator<GroupedSticker> {

        override fun compare(a: GroupedSticker, b: GroupedSticker): Int {
            return compareValues(a.sticker, b.sticker)
        }
    }
}
