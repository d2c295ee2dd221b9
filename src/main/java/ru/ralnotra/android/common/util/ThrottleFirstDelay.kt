/*
 * A suspend block that only waits duration milliseconds and then returns, setting no value.
 */
package ru.ralnotra.android.common.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class ThrottleFirstDelay(private val duration: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(duration)
    }
}
