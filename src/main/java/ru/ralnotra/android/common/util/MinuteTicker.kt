package ru.ralnotra.android.common.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

const val MILLIS_IN_1_MINUTE = 60 * 1000

/**
 * Every minute will emit a signal
 *
 */
fun createMinuteTicker(): LiveData<Unit> {
    return liveData(Dispatchers.Default) {
        while (true) {
            // The first tick is sent right away, on each new activation.
            emit(Unit)
            // Wait until one second past the start of the next minute
            val timeDelta = MILLIS_IN_1_MINUTE -
                    System.currentTimeMillis() % MILLIS_IN_1_MINUTE + 1000L
            delay(timeDelta)
        }
    }
}
