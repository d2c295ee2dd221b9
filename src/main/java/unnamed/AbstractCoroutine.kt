/*
 * Base for a coroutine that is both a job and its own completion continuation. Construction
 * attaches it to the parent job and builds a context that contains itself. The start method
 * launches the body in the chosen mode, and resumeWith turns the body's outcome into a job
 * completion. That completion comes back through onCompletionInternal to the onCompleted or
 * onCancelled hooks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.Function2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class AbstractCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : JobSupport(active), Continuation2<T>, CoroutineScope {
    /**
     * This runs during construction, so the parent job is attached before the context is built.
     * The stored context adds this coroutine to the parent's context, and both context and
     * coroutineContext return it.
     */
    private val scopeContext = parentContext.get(CancellableJob.JobKey.KEY).let {
        initParentJob(it)
        parentContext.plus(this)
    }
    final override val context: CoroutineContext get() = scopeContext

    final override fun cancellationExceptionMessage(): String = javaClass.simpleName + " was cancelled"

    final override fun handleOnCompletionException(exception: CompletionHandlerException) =
        handleCoroutineException(scopeContext, exception)

    protected open fun onCompleted(value: T) {}

    protected open fun onCancelled(handled: Boolean, cause: Throwable?) {}

    final override fun onCompletionInternal(state: Any?) {
        if (state is CompletedExceptionally) onCancelled(state.handled, state.cause)
        else onCompleted(state as T)
    }

    /**
     * A failure is wrapped as CompletedExceptionally and marked not handled. If completion must
     * wait for children, the method returns before afterResume is called.
     */
    final override fun resumeWith(result: Result<T>) {
        result.exceptionOrNull().let { e ->
            makeCompletingOnce(if (e == null) result.getOrNull() else CompletedExceptionally(false, e))
        }.let { r ->
            if (r === COMPLETING_WAITING_CHILDREN) return
            afterResume(r)
        }
    }

    final override val coroutineContext: CoroutineContext get() = scopeContext

    // Runs [block] on [receiver] with this coroutine as completion, as the start mode requires.
    fun start(
        start: CoroutineStart,
        receiver: AbstractCoroutine<*>,
        block: suspend AbstractCoroutine<*>.() -> T
    ) {
        when (start) {
            CoroutineStart.DEFAULT -> {
                try {
                    resumeCancellableWith(
                        CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(receiver, this, block)),
                        Result.success(Unit)
                    )
                } catch (e: Throwable) {
                    // The coroutine is completed with the failure before it is rethrown, so the
                    // job does not stay active when starting throws.
                    resumeWith(Result.failure(e))
                    throw e
                }
            }

            CoroutineStart.ATOMIC -> {
                CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(receiver, this, block))
                    .resumeWith(Result.success(Unit))
            }

            CoroutineStart.UNDISPATCHED -> {
                val result = try {
                    // The coroutine's thread context is installed while the body runs on the
                    // caller's thread, and the finally block restores it even if the body throws.
                    val oldValue = updateThreadContext(scopeContext, null)
                    try {
                        if (block !is BaseContinuationImpl) {
                            CoroutineIntrinsics.startCoroutineUnchecked(block, receiver, this)
                        } else {
                            (block as Function2<AbstractCoroutine<*>, Continuation2<T>, Any?>).invoke(receiver, this)
                        }
                    } finally {
                        restoreThreadContext(scopeContext, oldValue)
                    }
                } catch (e: Throwable) {
                    resumeWith(Result.failure(e))
                    return
                }
                // COROUTINE_SUSPENDED means the body will resume this continuation later. Any
                // other value is the finished result, so the coroutine completes at once.
                if (result !== COROUTINE_SUSPENDED) {
                    resumeWith(Result.success(result as T))
                }
            }

            // A lazy start does nothing here.
            CoroutineStart.LAZY -> {}
        }
    }
}
