/*
 * Applies a chosen offer id to the cached advent info. On success it rebuilds the info with the
 * same config and calendar items but this selected offer id, and copy keeps the timing fields. An
 * error is returned unchanged.
 */
package ru.ralnotra.android.repository.advent.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.advent.AdventInfo
import ru.ralnotra.android.repository.bigfest.impl.TimedData

class SelectedOfferApplier(
    private val offerId: Int
) : (Result<TimedData<AdventInfo>>) -> Result<TimedData<AdventInfo>> {

    override fun invoke(cachedInfoResult: Result<TimedData<AdventInfo>>): Result<TimedData<AdventInfo>> = when (cachedInfoResult) {
        is Result.Success -> {
            val newInfo = cachedInfoResult.data.run { copy(data = AdventInfo(data.config, data.calendarItems, offerId)) }
            Result.Success(newInfo)
        }
        is Result.Error -> cachedInfoResult
    }
}
