/*
 * Emits Unit into a LiveData scope about a minute after every hour, until cancelled.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay

class HourlyTriggerEmitter {

    private companion object {

        const val MillisInHour = 60L * 60L * 1000L
        const val Delay = 60L * 1000L

    }

    suspend fun run(emit: LiveDataScope<Unit>) {

        // Time into the current hour; at 10:15 the wait is 60 − 15 + 1 = 46 minutes, ending at
        // 11:01.
        fun getCurrent(): Long = System.currentTimeMillis() % MillisInHour
        var previous = getCurrent()
        while (true) {
            // Wait until one minute past the start of the next hour
            delay(MillisInHour - previous + Delay)
            emit.emit(Unit)
            previous = getCurrent()
        }

    }
}
