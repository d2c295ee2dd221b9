/*
 * Emits Unit to a LiveData at fixed points measured from when the block starts. For example, a
 * millisLeft of 90000 emits at 30s, 90s and 150s.
 */
package ru.ralnotra.android.repository.subscription.impl

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay

private suspend fun LiveDataScope<Unit>.beforeAndAfterTrigger(millisLeft: Long) {
    if (millisLeft > 60000L) {
        delay(millisLeft - 60000L)
        emit(Unit)
        delay(60000L)
        emit(Unit)
        delay(60000L)
        emit(Unit)
    } else {
        delay(millisLeft)
        emit(Unit)
        // The timing adds up from the first emit, so a millisLeft of 20000 emits at 20s and then
        // at 100s.
        delay(millisLeft + 60000L)
        emit(Unit)
    }
}
