/*
 * Supplies the current time as a UTC Calendar, optionally paired with a monotonic clock reading.
 */
package ru.ralnotra.android.domain.ordering

import android.os.SystemClock
import androidx.lifecycle.asFlow
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository

/**
 * invoke pairs the config's first emission with a fresh UTC calendar, overwrites the calendar's
 * millis with the server millis when present, and returns the calendar.
 */
class GetUtcTime @Inject constructor(
    val orderingRepository: OrderingConfigRepository
) {

    // Uses the server time from the ordering config, or the device time when it is unavailable.
    suspend operator fun invoke(): Calendar =
        withContext(Dispatchers.Main) {
            (orderingRepository.getOrderingConfig().asFlow().first().getOrNull() to Calendar.getInstance(TimeZone.getTimeZone("UTC")))
                .also { (config, calendar) ->
                    config?.getServerTimeMillis()?.also { calendar.timeInMillis = it }
                }.second
        }

    /**
     * Stamps the calendar with SystemClock.elapsedRealtime(), the milliseconds since boot, read
     * right after invoke returns.
     */
    suspend fun timeBased(): TimeBasedData<Calendar> {
        return TimeBasedData(invoke(), SystemClock.elapsedRealtime())
    }
}
