/*
 * Connects a Play Services Task's completion to a Kotlin continuation, resuming it with the task's
 * result.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TaskContinuationListener() : OnCompleteListener<Any> {
    /**
     * Must be set before the task completes, or `onComplete` throws on the `!!`.
     */
    var continuation: Continuation<Any?>? = null

    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            continuation!!.resume(task.result)
        } else {
            // A task that did not succeed resumes the caller with null, not with an exception.
            continuation!!.resume(null)
        }
    }
}
