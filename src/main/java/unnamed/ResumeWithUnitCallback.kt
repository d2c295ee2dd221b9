package unnamed

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

/** Resumes the [continuation] with Unit, whatever the completion cause. */
class ResumeWithUnitCallback(
    val continuation: CancellableContinuation<Unit>
) : (Throwable?) -> Unit {
    /**
     * Implementing the function type lets this be passed directly as a completion handler.
     */
    override fun invoke(cause: Throwable?): Unit = continuation.resume(Unit)
}
