/*
 * Reads the UTC calendar from the cache provider on the IO dispatcher and pairs it with elapsed
 * realtime.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.os.SystemClock
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.TimeBasedData
import java.util.Calendar

class CurrentTimeProvider(val dataSource: CacheProvider) {

    /**
     * Возвращает календарь вместе с [SystemClock.elapsedRealtime] на момент его получения.
     */
    suspend fun currentTimeData(): TimeBasedData<Calendar> {
        val calendar = loadDate()
        // Elapsed time is sampled after loadDate returns, so it marks when the calendar arrived.
        return TimeBasedData(SystemClock.elapsedRealtime(), calendar)
    }

    suspend fun loadDate(): Calendar =
        withContext(Dispatchers.IO) { dataSource.getUtcCalendar() }
}
