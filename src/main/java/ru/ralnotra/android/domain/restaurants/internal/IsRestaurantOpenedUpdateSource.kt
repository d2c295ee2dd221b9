/*
 * Emits Unit whenever the wall-clock minute changes, waking near each minute boundary, so
 * observers can recheck opening state. Nothing is emitted at start.
 */
package ru.ralnotra.android.domain.restaurants.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class IsRestaurantOpenedUpdateSource {

    operator fun invoke(): LiveData<Unit> = liveData {

        val calendar = Calendar.getInstance()

        var lastMinutes = calendar.get(Calendar.MINUTE)

        // Sleeps for the rest of the current minute. At second 45, it waits 15 seconds.
        delay(TimeUnit.SECONDS.toMillis(60 - calendar.get(Calendar.SECOND).toLong()))

        while (true) {

            calendar.timeInMillis = System.currentTimeMillis()

            val minutes = calendar.get(Calendar.MINUTE)

            // This guard suppresses emission if the delay ends before the minute rolls over; the
            // loop simply sleeps again.
            if (minutes != lastMinutes) {
                lastMinutes = minutes
                emit(Unit)
            }

            delay(TimeUnit.SECONDS.toMillis(60 - calendar.get(Calendar.SECOND).toLong()))
        }
    }
}
