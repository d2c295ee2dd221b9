package unnamed

import kotlin.coroutines.resumeWithException

class ResumeWithExceptionTask(
    val continuation: SuspendAndThrowContinuation,
    val throwable: Throwable,
) : Runnable {
    /**
     * Delivers the throwable, going through the continuation's interceptor if needed.
     */
    override fun run() {
        continuation
            .interceptContinuationIfNeeded()
            .resumeWithException(throwable)
    }
}
