/*
 * Emits once, then sleeps until the current advent phase ends and makes the repository's info
 * cache re-emit, so observers recompute the state at that boundary. It returns without waiting
 * when the result is an error or the info is invalid, or when local time lies outside the
 * pre-teaser, teaser and active ranges.
 */
package ru.ralnotra.android.repository.advent.impl

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.advent.AdventInfo
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.util.reEmitSafe
import ru.ralnotra.android.repository.bigfest.impl.TimedData

class AdventStateChangeAutoUpdateChain(
    private val timedInfoResult: Result<TimedData<AdventInfo>>,
    private val repository: AdventRepositoryImpl
) {

    suspend fun LiveDataScope<Unit>.execute() {
        emit(Unit)

        val timedInfo = timedInfoResult.getOrNull() ?: return
        if (!timedInfo.isValid) return
        val localTimeNowMillis = timedInfo.localTimeNowMillis
        val config = timedInfo.data.config
        val finishTimeMillis = when (localTimeNowMillis) {
            in config.preTeaserTimeRange -> config.teaserTimeMillis
            in config.teaserTimeRange -> config.startTimeMillis
            in config.activeTimeRange -> config.endTimeMillis
            else -> return
        }
        // Example: 1000 ms before startTimeMillis, inside the teaser range, gives a 1000 ms delay.
        val timeToAdvance = finishTimeMillis - localTimeNowMillis
        delay(timeToAdvance)
        repository.infoCache.reEmitSafe()
    }
}
