/*
 * Emits once, then waits and refetches advent info through the repository, timing the wait by the
 * cached result. An error or invalid info is refetched after a fixed delay. Valid info is
 * refetched just after the next full hour, adding a two-second offset when that hour reaches the
 * event start and randomJitter() otherwise.
 */
package ru.ralnotra.android.repository.advent.impl

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.advent.AdventInfo
import ru.ralnotra.android.repository.bigfest.impl.TimedData

class AdventInfoAutoUpdateChain(
    private val timedInfo: Result<TimedData<AdventInfo>>,
    private val repository: AdventRepositoryImpl
) {

    suspend fun LiveDataScope<Unit>.execute() {
        emit(Unit)
        if (timedInfo !is Result.Success || !timedInfo.data.isValid) {
            // retry after 15 minutes
            delay(900000L)
            repository.fetchAndStoreAdventInfo()
            return
        }
        val localTimeNowMillis = timedInfo.data.localTimeNowMillis
        val info = timedInfo.data.data
        val config = info.config
        // time left until the next full hour (3600000 ms)
        val delayHourChange = 3600000L - localTimeNowMillis % 3600000L
        // Example: now is 10:40 local and the start is 11:00, so delayHourChange is 20 minutes and
        // this is true, and the refetch comes at 11:00 plus two seconds.
        val hourChangeRelatedToEvent =
            localTimeNowMillis < config.startTimeMillis
                    && (localTimeNowMillis + delayHourChange) >= config.startTimeMillis
        val delay =
            if (hourChangeRelatedToEvent) 2000L else randomJitter()
        delay(delayHourChange + delay)
        repository.fetchAndStoreAdventInfo()
    }
}
