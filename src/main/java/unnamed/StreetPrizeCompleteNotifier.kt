/*
 * Waits 200 ms and then posts a one-shot Selected event with the prize's id and name to the view
 * model's selection LiveData; a missing id or name becomes an empty string.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.prize.street.sticker.StreetPrizeViewModel

import kotlinx.coroutines.delay
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.datasource.api.model.MonopolyPrize

class StreetPrizeCompleteNotifier(
    viewModel: StreetPrizeViewModel,
    prize: MonopolyPrize
) {

    val viewModel = viewModel
    val prize = prize

    suspend fun run() {
        delay(DELAY_BEFORE_ASSIGN_MS)
        val prizeId = prize.id ?: ""
        val prizeName = prize.name ?: ""
        viewModel.selectionEvent.value = Event(StreetPrizeViewModel.Selected(prizeId, prizeName))
    }

    companion object {
        private val DELAY_BEFORE_ASSIGN_MS = 200L
    }
}
