/*
 * Bridges a CallbackFuture into a cancellable continuation. When run, it cancels the continuation
 * if the future was cancelled, resumes it with the future's value, or resumes it with the
 * failure's cause.
 */
package unnamed

import java.util.concurrent.ExecutionException

class FutureResumer<T>(
    val future: CallbackFuture<T>,
    val continuation: CancellableContinuation<T>,
) : Runnable {
    override fun run() {
        if (future.isCancelled) {
            continuation.cancel(null)
            return
        }

        // Waits through interrupts and restores the interrupt flag once the future is done.
        var interrupted = false
        try {
            while (true) {
                val result = try {
                    future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                continuation.resumeWith(Result.success(result))
                return
            }
        } catch (e: ExecutionException) {
            // An ExecutionException is unwrapped, so the continuation fails with the exception
            // that the future's computation threw.
            continuation.resumeWith(Result.failure(e.cause!!))
        }
    }
}
