/*
 * Turns cached stickers and monopoly content into a sorted list of sticker counts per prize, for
 * super prizes won by collection. Both repository sources feed a mediator that publishes a
 * combined pair only after each source has emitted once. Each pair is then recomputed on a
 * background dispatcher through switchMap. Every qualifying super prize's streets are matched to
 * prizes and to the opened, participating stickers of each prize's collection, and each non-empty
 * group becomes a GroupedSticker.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType

class GetSuperprizeGroupedStickersUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {

    operator fun invoke(
    ): LiveData<List<GroupedSticker>> {
        val stickersLiveData = monopolyRepository.getStickers(refresh = false)
        val monopolyContentLiveData = monopolyRepository.getMonopolyContent(
            refresh = false
        )

        val mediator = MediatorLiveData<Pair<Result<List<MonopolySticker>>?, MonopolyContentDto>>()

        // Counters start at -1, so 0 or more means that source has emitted. Example: stickers
        // arrive first (stickers 0, config -1), so nothing is published; config then arrives
        // (config 0) and the first pair goes out.
        var stickersPublished = -1
        var configPublished = -1
        // Once both sources are ready, each emission republishes the pair using the other source's
        // current value.
        val stickersObserval =  Observer<Result<List<MonopolySticker>>> {
            stickersPublished += 1
            if (configPublished >= 0) {
                mediator.value = it to  (monopolyContentLiveData.value as MonopolyContentDto)
            }
        }
        val configObserval =  Observer<MonopolyContentDto> {
            configPublished += 1
            if (stickersPublished >= 0) {
                mediator.value = (stickersLiveData.value
                        as Result<List<MonopolySticker>>?) to it
            }
        }
        mediator.addSource(stickersLiveData, stickersObserval)
        mediator.addSource(monopolyContentLiveData, configObserval)

        // switchMap drops the previous computation when a new pair arrives, so only the latest
        // pair's result is observed.
        return mediator.switchMap {
            liveData(Dispatchers.Default) {
                // Any non-Success result leaves this null, which later skips every super prize
                // that has streets.
                val stickersItems = (it.first as? Result.Success)?.data
                val superPrizes = (it.second.prizesContent)
                    ?.filterNotNull()
                    ?.filter { prize ->
                        prize.type == MonopolyPrizeType.NON_FOOD_HIGH_PRICE &&
                                prize.getByCollection
                    } ?: emptyList()
                // Null streets make the chain null, so mapNotNull drops that super prize too. Each
                // super prize yields its own list, which is flattened below.
                val groupedFull = superPrizes.mapNotNull { collection ->
                    // A super prize is skipped entirely if any of its streets has no matching prize or stickers are missing
                    collection.streets?.associate { street ->
                        val streetPrize = (it.second.prizesContent)
                            ?.firstOrNull { prize -> prize?.id == street?.id && street?.id != null }
                        // Keys are street prizes. If two streets resolve to the same prize,
                        // associate keeps the last pairing.
                        streetPrize?.let { superPrize ->
                            stickersItems?.let { streetStickers ->
                                superPrize to streetStickers.filter { sticker ->
                                    sticker.collectionId == superPrize.collectionId
                                            && sticker.isOpened == true
                                            && sticker.meta?.superPrizeParticipation == true
                                }
                            }
                        } ?: return@mapNotNull null
                    }?.filterValues { mapValue ->
                        mapValue.isNotEmpty()
                    }?.mapNotNull { item ->
                        item.key.colour?.let { superPrizeColor ->
                            item.key.name?.let { prizeName ->
                                GroupedSticker(superPrizeColor, prizeName, item.value.size).apply {
                                    // Empty groups were filtered out, so minOrNull always finds a
                                    // sticker here.
                                    sortSticker = item.value.minOrNull()
                                }
                            }
                        }
                    }
                }.flatten().sortedBy {
                    it.sortSticker
                }
                // Emits once per pair, or an empty list when no super prize qualifies.
                emit(groupedFull)
            }
        }
    }
}
