/*
 * Suspends until the reset-detector job finishes, then runs the click action in this same scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private suspend fun CoroutineScope.awaitingReset(resetDetector: Job, performClick: suspend CoroutineScope.() -> Unit) {
    resetDetector.join()
    this@awaitingReset.performClick()
}
