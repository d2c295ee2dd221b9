/*
 * An observer that resumes a cancellable continuation with Unit when it is cancelled.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class ResumeUnitOnCancel(
    private val continuation: CancellableContinuation<Unit>,
) : BaseObserver() {
    override val shouldUnregister: Boolean
        get() = false

    /**
     * The cancellation throwable is ignored, and the waiting coroutine resumes normally instead of
     * failing.
     */
    override fun onCancelled(e: Throwable) {
        continuation.resume(Unit)
    }
}
