/*
 * Suspends forever inside a LiveData scope, checking the clock just after each minute boundary and
 * emitting Unit only when the minute has changed.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class MinuteTicker {
    // Emits each time the wall-clock minute changes, waking up at the start of every minute.
    suspend operator fun invoke(scope: LiveDataScope<Unit>) {
        val calendar = Calendar.getInstance()
        var currentMinute = calendar.get(Calendar.MINUTE)
        // Sleeps out the rest of the current minute; at second 42 this waits 18 seconds.
        delay(TimeUnit.SECONDS.toMillis(60L - calendar.get(Calendar.SECOND)))
        while (true) {
            calendar.timeInMillis = System.currentTimeMillis()
            val newMinute = calendar.get(Calendar.MINUTE)
            // A wake-up that lands early, still inside the same minute, emits nothing and sleeps
            // again.
            if (newMinute != currentMinute) {
                currentMinute = newMinute
                scope.emit(Unit)
            }
            delay(TimeUnit.SECONDS.toMillis(60L - calendar.get(Calendar.SECOND)))
        }
    }
}
