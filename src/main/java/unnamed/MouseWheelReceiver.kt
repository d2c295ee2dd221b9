/*
 * Runs a loop that waits for each scroll delta on the controller's channel and flings the
 * controller's scroll state with it, until the scope's context is no longer active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * This gets the delta provided by the WheelScrollController and applies the fling action
 */
class MouseWheelReceiver(val logic: WheelScrollController) {
    suspend fun startReceivingMouseWheelEvents(scope: CoroutineScope) {
        try {
            while (scope.coroutineContext.isActive) {
                val delta = logic.deltaChannel.receive()

                // Both values are converted to pixels with the controller's density on every
                // delta, so a density change applies from the next event.
                val velocity = logic.density.toPx(6.0f)
                val friction = logic.density.toPx(1.0f)
                logic.fling(logic.scrollState, delta, velocity, friction)
            }
        } finally {
            // In finally, so the job reference is cleared however the loop ends, including
            // cancellation while suspended in receive.
            logic.receivingJob = null
        }
    }
}
