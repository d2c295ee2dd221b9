/*
 * Holds pending requests, each with a suspended continuation, and ends them all at once by
 * cancelling or resuming them.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

internal class PendingRequestQueue {
    val requests = ObservableList<Request?>(arrayOfNulls(16))

    fun cancelAll(cause: CancellationException) {
        val toCancel = requests

        // Copy the continuations out before cancelling them.
        val temp = arrayOfNulls<CancellableContinuation<Unit?>>(toCancel.size)
        for (i in temp.indices) temp[i] = toCancel[i]!!.continuation
        for (i in temp.indices) temp[i]!!.cancel(cause)

        // Any request still listed after every continuation has been cancelled is treated as a
        // broken state and raises an error.
        if (toCancel.size != 0) throwIllegalState("uncancelled requests present")
    }

    fun resumeAll() {
        val toResume = requests

        for (i in 0 until toResume.size) {
            toResume[i]!!.continuation.resume(Unit)
        }

        // Resuming is not expected to remove entries, so the list is cleared here, after every
        // waiter has been resumed.
        toResume.clear()
    }
}
