/*
 * Waits the number of milliseconds sourceBlock returns, then emits Unit once.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay

suspend fun LiveDataScope<Unit>.triggerDelaySource(sourceBlock: suspend () -> Long) {
    val delayMillis = sourceBlock()
    delay(delayMillis)
    emit(Unit)
}
