/*
 * Suspends until the lifecycle reaches STARTED, returning at once if it already has. Otherwise it
 * registers an observer that resumes the continuation.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Lifecycle.awaitStarted(): Unit = when {
    // check that we are not already started
    this.currentState.isAtLeast(Lifecycle.State.STARTED) -> Unit
    else -> {
        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val localObserver = ResumeOnStartObserver2(continuation)
                // Kept outside the suspend block so the finally clause can reach it.
                observer = localObserver
                this.addObserver(localObserver)
            }
        } finally {
            // Runs on both normal resume and cancellation, so the observer is never left
            // registered.
            observer?.let { this.removeObserver(it) }
        }
    }
}
