/*
 * Emits to a LiveData endlessly, and each wait is recomputed from the clock after emitting so that
 * delays do not drift.
 */
package ru.ralnotra.android.repository.subscription.impl

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay

// Emits one minute after the start of every hour
private suspend fun LiveDataScope<Unit>.everyHourStartTrigger() {
    // The hour is taken from epoch milliseconds. If 10 minutes of the hour have passed, this is
    // 3000000, and the first delay is 3060000.
    var nextTriggerInMillis: Long = 3600000L - System.currentTimeMillis() % 3600000L

    while (true) {
        delay(nextTriggerInMillis + 60000L)
        emit(Unit)
        nextTriggerInMillis = 3600000L - System.currentTimeMillis() % 3600000L
    }
}
