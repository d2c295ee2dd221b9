/*
 * Builds the list of street collections for the monopoly screen by combining the repository's
 * sticker result with its monopoly content. Each new pair of values starts a fresh computation on
 * the default dispatcher through switchMap. That computation matches every eligible prize's
 * streets to their prize entries and to the opened stickers in each street's collection, then
 * emits the sorted collections or an empty-failure error.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.MonopolyPrize
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType

class GetStreetCollectionsUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {

    operator fun invoke(): LiveData<Result<List<StreetCollection>>> {
        val stickers = monopolyRepository.getStickers(false)
        val monopolyContent = monopolyRepository.getMonopolyContent(false)
        return stickers.combineWith(monopolyContent) { stickersResult, monopolyContentDto ->
            Pair(stickersResult, monopolyContentDto)
        }.switchMap { (stickersResult: Result<List<MonopolySticker>>?, monopolyContentDto: MonopolyContentDto?) ->
            liveData(context = Dispatchers.Default) {
                // The list is null unless the sticker result is a Success, and in that case every
                // prize with at least one street is skipped at the check below.
                val stickersList = (stickersResult as? Result.Success)?.data
                // Only non-null prizes of the high-price non-food type that are obtained by
                // collection count as collections.
                val prizes = monopolyContentDto?.prizesContent?.asSequence()
                    ?.filterNotNull()
                    ?.filter { it.type == MonopolyPrizeType.NON_FOOD_HIGH_PRICE && it.getByCollection }
                    ?.toList() ?: emptyList()
                val collections = mutableListOf<StreetCollection?>()
                prizes.forEach prizeLoop@{ prize ->
                    val streets = prize.streets ?: return@prizeLoop
                    val streetsStickersCount = mutableMapOf<MonopolyPrize, List<MonopolySticker>>()
                    streets.forEach {
                        // A prize is skipped entirely if any of its streets can't be resolved
                        val streetDetail = monopolyContentDto?.prizesContent?.find { prize -> prize?.id == it?.id && it?.id != null }
                        if (streetDetail != null && stickersList != null) {
                            // Streets that resolve to equal prize entries share one key, so the
                            // later entry overwrites the earlier one.
                            streetsStickersCount[streetDetail] = stickersList.filter {
                                it.collectionId == streetDetail.collectionId &&
                                        it.isOpened == true
                            }
                        } else return@prizeLoop
                    }
                    // Completed when every street has at least one opened sticker
                    val collectionCompleted = streetsStickersCount.values.all { it.isNotEmpty() }
                    // With streets A and B, where A has two opened stickers and B none, the counts
                    // are {A:2, B:0} and the collection is not completed. The super-prize flag is
                    // set only if both of A's stickers have super-prize participation.
                    collections.add(StreetCollection(
                        prize,
                        streetsStickersCount.mapValues { it.value.size },
                        if (collectionCompleted) streetsStickersCount.values.flatten().filter {
                            it.meta?.winner == true
                        } else arrayListOf(),
                        !collectionCompleted && streetsStickersCount.values.flatten().let { allStickers ->
                            allStickers.isNotEmpty() && allStickers.all {
                                it.meta?.superPrizeParticipation ?: false
                            }
                        },
                        collectionCompleted
                    ))
                }
                // The order comes from StreetCollection's own ordering, reversed. With no
                // collections the result is a Result.Error carrying ConflictFailure.Empty, not an
                // empty success.
                val sortedCollections = collections.filterNotNull().sortedDescending()
                if (sortedCollections.isEmpty()) {
                    emit(Result.Error(ConflictFailure.Empty))
                } else emit(Result.Success(sortedCollections))
            }
        }
    }
}
