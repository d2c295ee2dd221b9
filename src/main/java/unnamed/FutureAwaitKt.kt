/*
 * Suspends until a CallbackFuture completes. A future that is already done is read straight away;
 * otherwise a FutureResumer listener on the direct executor resumes the coroutine. Cancelling the
 * coroutine runs WorkerCancelHandler with the worker and the future.
 */
package unnamed

import androidx.work.RunningWorker
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

val TAG: String = Logger6.createTag("WorkerWrapper")

suspend fun <T> awaitFuture(future: CallbackFuture<T>, workRequest: RunningWorker): T {
    // fast path
    try {
        if (future.isDone) {
            // Waits without giving up on interruption, restoring the interrupt flag afterwards
            var interrupted = false
            try {
                while (true) {
                    try {
                        // The future is already done, so get returns at once, and the loop only
                        // repeats after an interrupt.
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    } catch (e: ExecutionException) {
        // The ExecutionException is unwrapped so that callers see the task's own failure.
        throw e.cause!!
    }

    return suspendCancellableCoroutine { continuation ->
        future.addListener(FutureResumer(future, continuation), DirectExecutor.INSTANCE)
        continuation.invokeOnCancellation(WorkerCancelHandler(workRequest, future))
    }
}
