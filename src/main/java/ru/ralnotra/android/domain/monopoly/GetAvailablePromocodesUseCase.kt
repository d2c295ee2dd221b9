/*
 * Builds the list of promocodes the user can claim by joining available prizes with monopoly
 * content, keeping content prizes whose partner id appears among the available ones. A mediator
 * holds back until both sources have emitted, then re-pairs each later update with the other
 * source's latest value.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.liveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.MonopolyPrizesDto

class GetAvailablePromocodesUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository,
) {
    var content: MonopolyContentDto? = null

    operator fun invoke(): LiveData<Result<List<Promocode>>> = liveData(Dispatchers.Default) {
        val availablePrizess = monopolyRepository.getAvailablePrizes()
        val monopolyContentSource = monopolyRepository.getMonopolyContent(false)

        val playGames = MediatorLiveData<
            Pair<Result<MonopolyPrizesDto>, MonopolyContentDto>
            >()
        // Emit a pair only after both sources have delivered at least one value
        var count = -1
        var fromReward = -1
        playGames.addSource(availablePrizess) {
            count++
            if (fromReward >= 0) {
                // The non-null assertion relies on fromReward being at least zero, meaning content
                // has already delivered a value.
                playGames.value = Pair(it, monopolyContentSource.value!!)
            }
        }

        playGames.addSource(monopolyContentSource) {
            fromReward++
            if (count >= 0) {
                playGames.value = Pair(availablePrizess.value!!, it)
            }
        }

        val result = playGames.map { (rewardsStatusesValue, content) ->
            when (rewardsStatusesValue) {
                is Result.Error -> return@map rewardsStatusesValue
                is Result.Success -> {
                    val prizes = rewardsStatusesValue.data
                    // A content prize is kept only if some available item shares its partner id; a
                    // null items list keeps none.
                    val promos = content.prizesContent
                        ?.filter { prize -> prizes.items?.any { it.prizePartnerId == prize?.prizePartnerId } == true }
                        ?.mapNotNull { prize -> prize?.let { Promocode.create(it) } }

                    // No content prizes or no matches yields an Empty failure; otherwise the order
                    // is reshuffled on every emission.
                    return@map if (promos.isNullOrEmpty()) {
                        Result.Error(ConflictFailure.Empty)
                    } else {
                        Result.Success(promos.shuffled())
                    }
                }
            }
        }
        emitSource(result)
    }
}
