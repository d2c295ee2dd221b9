/*
 * Suspends until the channel yields one result, while a coroutine launched in the scope loops on
 * frames; finally cancels that job whether receive returns, throws or is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class MouseWheelBusyReceive(private val busyChannel: Channel<WheelScrollController.Result>) {
    suspend operator fun invoke(scope: CoroutineScope): WheelScrollController.Result {
        // Keeps awaiting frames while waiting for the next item
        val clock = scope.launch { BusyReceiveJob()(this) }
        try {
            val result = busyChannel.receive()
            return result
        } finally {
            clock.cancel()
        }
    }
}
