/*
 * Abstract base for enqueuing job requests under an id and reading their status; enqueueWork
 * passes one request to enqueue as a single-element list and ignores the returned Operation.
 */
package unnamed

import android.annotation.SuppressLint

@SuppressLint("AddedAbstractMethod")
abstract class WorkEnqueuer {
    abstract fun enqueue(id: String, workRequests: List<JobWorkRequest>): Operation

    fun enqueueWork(id: String, jobDefinition: JobWorkRequest) {
        this.enqueue(id, listOf(jobDefinition))
    }

    abstract fun getWorkStatus(id: String): WorkStatus

}
