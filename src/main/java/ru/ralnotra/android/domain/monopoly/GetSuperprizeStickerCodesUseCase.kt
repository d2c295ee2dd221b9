/*
 * Builds the list of codes for opened stickers that take part in the superprize draw. The
 * repository's sticker and content streams feed a MediatorLiveData, which pairs their latest
 * values once both have emitted. switchMap then recomputes the list on Dispatchers.Default for
 * each new pair. Only high-price non-food prizes counted by collection are used, ordered by
 * colour. Their streets are resolved against all prizes, and the matching stickers become
 * StickerCode entries ordered by street name within each prize.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType

class GetSuperprizeStickerCodesUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {

    /**
     * Each call creates its own counters and mediator, so the pairing state is not shared between
     * calls.
     */
    operator fun invoke(): LiveData<List<StickerCode>> {
        val stickers = monopolyRepository.getStickers(false)
        val monopolyContent = monopolyRepository.getMonopolyContent(false)

        // Counters start at -1: a pair is emitted only once the other source has delivered a value
        var stickersResult = -1
        var monopolyContentDto = -1

        val sources =
            MediatorLiveData<Pair<Result<List<MonopolySticker>>?, MonopolyContentDto?>>().apply {
                addSource(stickers) {
                    stickersResult++
                    if (monopolyContentDto >= 0) {
                        value = Pair(it, monopolyContent.value)
                    }
                }
                addSource(monopolyContent) {
                    monopolyContentDto++
                    if (stickersResult >= 0) {
                        value = Pair(stickers.value, it)
                    }
                }
            }

        // Each new pair replaces the previous inner liveData, so only the most recent computation
        // is observed.
        return sources.switchMap { (stickers, content) ->
            return@switchMap liveData(Dispatchers.Default) {
                // A sticker result that is not a success gives null here, so every prize is
                // dropped and an empty list is emitted.
                val listStickersStreets =
                    (stickers as? Result.Success)?.data

                val streets = content!!.prizesContent
                    ?.asSequence()
                    ?.filterNotNull()
                    ?.filter { it.type == MonopolyPrizeType.NON_FOOD_HIGH_PRICE && it.getByCollection }
                    ?.sortedBy { it.colour }
                    ?.toList() ?: emptyList()

                val groupedStickers = streets.mapNotNull { street ->
                    val stickersStreet = street.streets?.associate {
                        // Each street reference is resolved to the full prize with the same id to
                        // get its collectionId, name and colour. A null id or missing match
                        // discards the whole prize, not just that street.
                        val likeStreet = if (it?.id == null) {
                            null
                        } else {
                            content.prizesContent?.firstOrNull { street -> street?.id == it?.id }
                        }
                        if (likeStreet == null || listStickersStreets == null) {
                            return@mapNotNull null
                        }

                        // A sticker is kept only if it belongs to the street's collection, is
                        // opened and is flagged for superprize participation.
                        return@associate likeStreet to listStickersStreets
                            .filter { sticker ->
                                sticker.collectionId == likeStreet.collectionId
                                        && sticker.isOpened == true
                                        && sticker.meta?.superPrizeParticipation == true
                            }
                    }

                    // Streets with no matching opened superprize stickers are dropped; the
                    // comparator returns 0 when both names are null, so such keys collapse into
                    // one map entry.
                    return@mapNotNull (stickersStreet?.filterValues { it.isNotEmpty() } ?: return@mapNotNull null).toSortedMap { s1, s2 ->
                        val n1 = s1.name
                        val n2 = s2.name
                        // Names sort ascending, and compareValues puts a null name before a
                        // non-null one.
                        if (n1 != null && n2 != null) return@toSortedMap n1.compareTo(n2)
                        return@toSortedMap compareValues(n1, n2)
                    }
                        .flatMap { (key, value) ->
                            val color = key.colour
                            val name = key.name

                            value
                                .mapNotNull { sticker ->
                                    val serialNumber = sticker.id
                                    val codeNumber = sticker.ticketId
                                    // A sticker whose street lacks a colour or name, or which has
                                    // no ticket id, produces no code.
                                    if (color == null || name == null || codeNumber == null) {
                                        return@mapNotNull null
                                    }
                                    StickerCode(
                                        stickerId = serialNumber,
                                        color = color,
                                        name = name,
                                        code = codeNumber.toLong().toString()
                                    )
                                }
                        }
                }
                    .flatten()

                // One list is emitted for each paired update of stickers and content.
                emit(groupedStickers)
            }
        }
    }
}
