/*
 * Bridges a task failure listener to a coroutine by resuming the continuation with the exception.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resumeWithException

class ResumeOnFailureListener<T>(
    private val continuation: CancellableContinuation<T>
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        // Skips resuming once the continuation is no longer active, for example after it was
        // cancelled or already resumed.
        if (continuation.isActive) {
            continuation.resumeWithException(exception)
        }
    }

}
