/*
 * Builds a UTC Calendar set to the server time from the ordering config, falling back to the
 * device clock. timeBased pairs that calendar with SystemClock.elapsedRealtime, which is read
 * right after the calendar is built.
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

class GetUtcTimeUseCase @Inject constructor(
    val orderingRepository: OrderingConfigRepository
) {

    suspend operator fun invoke(): Calendar = withContext(Dispatchers.Main) {
        val time = orderingRepository.getOrderingConfig().asFlow().first().getOrNull()
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            // When the config or its server time is null, the calendar keeps the device's current
            // time.
            time?.getServerTimeMillis()?.let { timeInMillis = it }
        }
    }

    suspend fun timeBased(): TimeBasedData<Calendar> {
        return TimeBasedData(
            data = invoke(),
            elapsedRealtime = SystemClock.elapsedRealtime()
        )
    }
}
