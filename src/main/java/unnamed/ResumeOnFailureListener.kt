package unnamed

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resumeWithException

class ResumeOnFailureListener<T>(
    private val continuation: CancellableContinuation2<T>
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        // Once the continuation is cancelled or already resumed, the failure is dropped, since a
        // continuation may be resumed only once.
        if (continuation.isActive) {
            continuation.resumeWithException(exception)
        }
    }

}
