/*
 * Schedules one cache re-emission at the next bigfest state boundary. After emitting once, it
 * reads valid timed data and waits until the teaser time during preparation, or until the end time
 * during main activity. It then re-emits the info cache.
 */
package ru.ralnotra.android.repository.bigfest.impl

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestInfo
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.util.reEmitSafe

private class BigfestStateChangeAutoUpdate(
    private val timedInfoResult: Result<TimedData<BigfestInfo>>,
    private val repository: BigfestRepositoryImpl
) {

    suspend operator fun invoke(scope: LiveDataScope<Unit>) {
        scope.emit(Unit)
        val data = timedInfoResult.getOrNull() ?: return
        if (!data.isValid()) {
            return
        }
        val localTimeNowMillis = data.localTimeNowMillis
        val config = data.data.config
        // Outside both ranges the function returns without waiting; for example, a now of 1,000
        // with a teaserTimeMillis of 5,000 gives a 4,000 ms delay.
        val tilNextStateMillis = when (localTimeNowMillis) {
            in config.preparationRange -> config.teaserTimeMillis
            in config.mainActivityRange -> config.endTimeMillis
            else -> return
        } - localTimeNowMillis
        delay(tilNextStateMillis)
        repository.bigfestInfoCache.reEmitSafe()
    }
}
