/*
 * Describes a job-like coroutine context element exposing lifecycle state, start, cancellation,
 * completion callbacks, child attachment and its children, found in a context through JobKey.KEY.
 * JobCancelHelper.cancelJob cancels a job without a cause.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

interface CancellableJob : CoroutineContext.Element {
    suspend fun join()
    fun attachChild(child: AttachableJob): ChildAttachment
    val isActive: Boolean
    /**
     * cause defaults to null, which is exactly what cancelJob passes.
     */
    fun cancel(cause: CancellationException? = null)
    val cancellationException: CancellationException
    fun invokeOnCompletion(handler: (Throwable?) -> Unit): Disposable
    fun invokeOnCompletion(param: Boolean, secondParam: Boolean, handler: ThrowableForwarder): Disposable
    val children: Sequence<CancellableJob>
    val isCancelled: Boolean
    fun start(): Boolean

    class JobKey : CoroutineContext.Key<CancellableJob> {
        companion object {
            val KEY = JobKey()
        }
    }

    object JobCancelHelper {
        fun cancelJob(job: CancellableJob) {
            job.cancel(null)
        }
    }
}
