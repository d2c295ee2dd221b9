/*
 * Waits until the next refresh point for bigfest info, then triggers one repository update. It
 * emits once immediately. With valid success data, it waits for the next multiple of
 * HOUR_IN_MILLIS or, during main activity, the next multiple of TEN_MINUTES_IN_MILLIS, whichever
 * comes first, plus an offset. The hour case refetches all info and the other case refetches only
 * user actions.
 */
package ru.ralnotra.android.repository.bigfest.impl

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestInfo

private class BigfestInfoActionsAutoUpdate(
    private val timedInfo: Result<TimedData<BigfestInfo>>,
    private val repository: BigfestRepositoryImpl
) {

    suspend operator fun invoke(scope: LiveDataScope<Unit>) {
        scope.emit(Unit)
        val timedData = timedInfo
        if (timedData is Result.Success && timedData.data.isValid()) {
            val localTimeNowMillis = timedData.data.localTimeNowMillis
            val info = timedData.data.data
            val config = info.config
            // This is the time left to the next multiple of HOUR_IN_MILLIS; for example, 1,000 ms
            // past a multiple gives HOUR_IN_MILLIS minus 1,000.
            val etaToHourFlip = HOUR_IN_MILLIS - (localTimeNowMillis % HOUR_IN_MILLIS)
            val etaToRetrieveDailyAction = when (localTimeNowMillis) {
                in config.mainActivityRange -> TEN_MINUTES_IN_MILLIS - (localTimeNowMillis % TEN_MINUTES_IN_MILLIS)
                else -> -1L
            }
            // Hour flip comes first (or no daily action is due): refresh the whole info, otherwise only user actions
            val hourFlipFirst = etaToRetrieveDailyAction < 0 || etaToHourFlip <= etaToRetrieveDailyAction
            val nextUpdateInMillis = when {
                hourFlipFirst -> {
                    // This is true when now is before the start time but the coming hour multiple
                    // reaches it, so a fixed two-second offset replaces the random jitter.
                    val busyBfInfoUpdate =
                        localTimeNowMillis < config.startTimeMillis && localTimeNowMillis + etaToHourFlip >= config.startTimeMillis
                    etaToHourFlip + if (busyBfInfoUpdate) MILLIS_IN_SECOND * 2L else randomJitter()
                }
                else -> etaToRetrieveDailyAction + randomJitter()
            }
            delay(nextUpdateInMillis)
            when {
                !hourFlipFirst -> repository.retrieveAndStoreUserActions()
                else -> repository.fetchAndStoreBigfestInfo()
            }
        } else {
            // Without valid success data, the update waits a fixed 900,000 ms and then does a full
            // fetch.
            delay(900_000L)
            repository.fetchAndStoreBigfestInfo()
        }
    }
}
