/*
 * Builds the ordered list of prize groups for display from the repository's monopoly content,
 * recomputing it on the IO dispatcher each time that content emits. Each group keeps only the
 * prize ids that resolve to a content entry with an id and info name.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class GetMonopolyPrizesListUseCase @Inject constructor(
        private val monopolyRepository: MonopolyRepository
) {
    operator fun invoke(): LiveData<List<MonopolyPrizesListItem>> {
        // switchMap drops the previous inner liveData when new content arrives, so only the newest
        // content's list is emitted.
        return monopolyRepository.getMonopolyContent(false).switchMap { content ->
            liveData(Dispatchers.IO) {
                val prizeGroups = content.prizesInfo
                val prizesContent = content.prizesContent
                if (prizeGroups != null && prizesContent != null) {
                    // Groups without a sort go last, e.g. sorts 2, null, 1 give order 1, 2, null.
                    emit(prizeGroups
                            .filterNotNull()
                            .sortedBy {
                                (it.sort ?: Int.MAX_VALUE)
                            }.mapNotNull { prizesInfo ->
                                if (prizesInfo.heading != null && prizesInfo.description != null && !prizesInfo.prizes.isNullOrEmpty()
                                        && prizesInfo.prizes!!.filterNotNull().isNotEmpty()
                                ) {
                                    // A group is kept even if none of its ids resolve, leaving an
                                    // empty prize list; the first content entry with a matching id
                                    // is used.
                                    MonopolyPrizesListItem(
                                            prizesInfo.heading!!, prizesInfo.description!!, prizesInfo.prizes!!.filterNotNull().mapNotNull { prizeId ->
                                        val prize = prizesContent.firstOrNull { item ->
                                            item?.id == prizeId
                                        }

                                        if (prize != null && prize.id != null && prize.infoName != null) {
                                            Prize(prize.id!!, prize.imagesSmall, prize.infoName!!)
                                        } else {
                                            null
                                        }
                                    })
                                } else {
                                    null
                                }
                            })
                } else {
                    // Missing groups or content still emits an empty list.
                    emit(emptyList())
                }
            }
        }
    }
}
