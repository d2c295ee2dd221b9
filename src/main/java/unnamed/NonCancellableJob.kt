/*
 * Provides a job element that never completes or cancels. It always reports itself active, ignores
 * cancel, and keeps no handlers or children. Its join and getCancellationException throw, because
 * there is no completion to wait for and no cancellation to report.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Non-cancelable job that is always [active][isActive].
 */
class NonCancellableJob(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CancellableJob {
    override val isActive: Boolean get() = true
    override val isCancelled: Boolean get() = false
    @DelicateJobApi
    override fun invokeOnCompletion(handler: (Throwable?) -> Unit): Disposable2 = NonDisposableHandle
    @DelicateJobApi
    override fun invokeOnCompletion(
        onCancelling: Boolean,
        invokeImmediately: Boolean,
        handler: ThrowableForwarder
    ): Disposable2 = NonDisposableHandle
    @DelicateJobApi
    override suspend fun join() = throw UnsupportedOperationException("This job is always active")
    override val children: ObjectIterable<CancellableJob> get() = EmptyObjectIterable
    @DelicateJobApi
    override fun attachChild(child: ChildJob): ChildHandle = NonDisposableHandle
    @DelicateJobApi
    override fun cancel(cause: CancellationException?) {}
    @DelicateJobApi
    override fun getCancellationException(): CancellationException = throw IllegalStateException("This job is always active")
    /**
     * Returns false because the job counts as already started.
     */
    @DelicateJobApi
    override fun start(): Boolean = false
    override fun toString(): String = "NonCancellable"

    companion object {
        @JvmField
        val instance = NonCancellableJob(CancellableJob.JobKey)
    }
}
