/*
 * Derives the observable list of daily action options from the repository's Bigfest state, read
 * without a forced refresh.
 */
package ru.ralnotra.android.domain.bigfest

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.bigfest.BigfestDailyActionOption
import ru.ralnotra.android.common.model.bigfest.BigfestState

class GetBigfestDailyActionOptions @Inject constructor(
    private val bigfestRepo: BigfestRepository
) {

    operator fun invoke(): LiveData<List<BigfestDailyActionOption>> = bigfestRepo.getBigfestState(false).map { state ->
        if (state is BigfestState.Enabled.Active.Authorized) {
            state.availableDailyOptions
        } else emptyList()
    }
}
