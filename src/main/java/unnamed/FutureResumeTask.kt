/*
 * Delivers a future's outcome to a waiting continuation when run. A cancelled future cancels the
 * continuation with a null cause, a result resumes it with success, and an ExecutionException
 * resumes it with failure.
 */
package unnamed

import java.util.concurrent.ExecutionException

class FutureResumeTask<T>(future: ObservableFuture<T>, continuation: AwaitingContinuation<T>) : Runnable {
    @JvmField
    val future: ObservableFuture<T>
    @JvmField
    val continuation: AwaitingContinuation<T>

    init {
        this.future = future
        this.continuation = continuation
    }

    override fun run() {
        if (this.future.isCancelled) {
            this.continuation.cancel(null)
        } else {
            try {
                val result: T = FutureHelpers.waitForResult(this.future)
                this.continuation.resumeWith(Result.success(result))
            } catch (e: ExecutionException) {
                // Unwrapping passes on the underlying error rather than the ExecutionException
                // wrapper.
                val cause: Throwable = e.cause!!
                this.continuation.resumeWith(Result.failure(cause))
            }
        }
    }
}
