/*
 * Handles a failed unfinished-work check: it logs the error, backs off, then returns true.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class UnfinishedWorkCheckContinuation {
    suspend operator fun invoke(emitter: FlowCollector<Any?>, throwable: Throwable, visitNum: Long): Boolean {
        Logger6.get().error(UnfinishedWorkConstants.TAG, "Cannot check for unfinished work", throwable)

        // Backoff is 30000 ms per visit, capped at TIMEOUT_MILLIS; visit 2 waits 60000 ms unless
        // the cap is lower.
        delay(UnfinishedWorkConstants.TIMEOUT_MILLIS.coerceAtMost(30000L * visitNum))

        return true
    }
}
