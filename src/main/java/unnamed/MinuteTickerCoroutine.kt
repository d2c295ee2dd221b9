package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay

suspend fun LiveDataScope<Unit>.minuteTicker() {
    while (true) {
        // Emits at once and loops until the scope is cancelled. At 15000 ms past a minute it waits
        // 46000 ms.
        emit(Unit)
        val now = System.currentTimeMillis()
        // Wake up one second after the next minute starts
        val delayUntilNextMinute = 61000L - now % 60000L
        delay(delayUntilNextMinute)
    }
}
