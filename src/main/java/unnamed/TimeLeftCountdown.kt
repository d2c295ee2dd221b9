/*
 * Once per second, sets timeLeft to the milliseconds left before until, floored at zero, and stops
 * at zero.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun TimeLeftCountdown(until: Long, timeLeft: MutableState<Long>) {
    // Returns at once if timeLeft starts at zero or below; the first update comes only after one
    // second.
    while (timeLeft.value > 0L) {
        delay(1000L)
        timeLeft.value = (until - System.currentTimeMillis()).coerceAtLeast(0L)
    }
}
