/*
 * Resumes a dispatched continuation with the task's stored state on whichever thread runs it.
 * Subclasses supply the delegate and the state; run installs the continuation's thread context,
 * resumes it with a value, with the stored exception or with the job's cancellation, and then
 * restores the context. Any throwable that escapes this is reported through handleFatalException
 * rather than rethrown to the runner.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : SchedulerTask() {

    /**
     * Must return a DispatchedContinuation, because run casts it to one.
     */
    abstract fun getDelegate(): Continuation<T>
    abstract fun takeState(): Any?

    open fun onCancellation(cause: CancellationException?) {}

    /**
     * A CompletedExceptionally state counts as failure and yields its cause; any other state
     * yields null.
     */
    open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    /**
     * Unchecked cast; by default the state is taken to be the result value itself.
     */
    @Suppress("UNCHECKED_CAST")
    open fun <T> unboxState(state: Any?): T =
        state as T

    /**
     * Wraps the throwable in an internal error and hands it to handleCoroutineException with the
     * delegate's context.
     */
    public fun handleFatalException(exception: Throwable) {
        val reason = CoroutinesInternalError(
            "Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception
        )
        handleCoroutineException(this.getDelegate().context, reason)
    }

    public final override fun run() {
        try {
            val taskContext = getDelegate() as DispatchedContinuation<T>
            val delegate = taskContext.continuation
            val context = delegate.context

            // The previous thread context is kept for restoring after the resume;
            // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched completion is
            // tracked.
            val previousContext = updateThreadContext(context, taskContext.countOrElement)
            val updatedContext = if (previousContext !== NO_THREAD_ELEMENTS) {
                updateUndispatchedCompletion(delegate, context, previousContext)
            } else {
                null
            }

            try {
                val delegateContext = delegate.context
                val stateValue = takeState()
                val exception = getExceptionalResult(stateValue)

                // Only modes 1 and 2 look up the job, and only for a non-exceptional state; for
                // example, mode 1 with a cancelled job resumes with the job's
                // CancellationException instead of the value.
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) {
                    delegateContext[Job.Key]
                } else {
                    null
                }

                if (job != null && !job.isActive) {
                    val cancellationException = job.getCancellationException()
                    onCancellation(cancellationException)
                    delegate.resumeWith(Result.failure(cancellationException))
                } else if (exception != null) {
                    delegate.resumeWith(Result.failure(exception))
                } else {
                    delegate.resume(unboxState<T>(stateValue))
                }
            } catch (error: Throwable) {
                // On failure the context is restored before rethrowing, unless an undispatched
                // completion still holds it.
                if (updatedContext != null) {
                    if (updatedContext.clearThreadContext()) {
                        restoreThreadContext(context, previousContext)
                    }
                } else {
                    restoreThreadContext(context, previousContext)
                }
                throw error
            }

            // The thread context stays in place while an undispatched completion still owns it
            if (updatedContext != null && !updatedContext.clearThreadContext()) {
                return
            }

            // Reached only when no undispatched completion keeps the context, so the saved one is
            // put back.
            restoreThreadContext(context, previousContext)
        } catch (uncaught: Throwable) {
            handleFatalException(uncaught)
        }
    }
}
