/*
 * Narrows the non-immediate bigfest state stream to the list of daily action options.
 */
package ru.ralnotra.android.domain.bigfest

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.bigfest.BigfestDailyActionOption
import ru.ralnotra.android.common.model.bigfest.BigfestState
import javax.inject.Inject

class GetBigfestDailyActionOptionsUseCase @Inject constructor(
    private val bigfestRepo: BigfestRepository
) {
    operator fun invoke(): LiveData<List<BigfestDailyActionOption>> =
        bigfestRepo.getBigfestState(false).map { state ->
            if (state is BigfestState.Enabled.Active.Authorized) {
                state.availableDailyOptions
            } else {
                emptyList()
            }
        }
}
