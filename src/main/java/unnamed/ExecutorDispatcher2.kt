/*
 * Wraps a plain Executor as a coroutine dispatcher that also handles delays and timeouts. Dispatch
 * hands each block to the executor. Delays and timeouts run on the executor only when it is a
 * ScheduledExecutorService; otherwise, or when scheduling is rejected, they fall back to
 * DefaultScheduler. A rejected task is reported through handleException as a CancellationException
 * with the rejection as its cause. Equality and hash use the executor's identity, so two wrappers
 * around one executor are equal.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

internal class ExecutorDispatcher2(override val executor: Executor) : ExecutorDispatcher(), DelayScheduler {
    /**
     * With this policy a cancelled scheduled task leaves the work queue at once, instead of
     * waiting there until its delay expires.
     */
    init {
        (executor as? ScheduledThreadPoolExecutor)?.setRemoveOnCancelPolicy(true)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val future = (executor as? ScheduledExecutorService)?.let {
            val block = ResultNotifier(this, continuation)
            val context = continuation.context
            try {
                it.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                handleException(context, CancellationException("The task was rejected").apply { initCause(e) })
                null
            }
        }
        if (future != null) {
            // Cancelling the coroutine cancels the scheduled future, so the resume does not run
            // later.
            continuation.invokeOnCancellation(CancelFutureOnCancel(future))
        } else {
            // Reached when the executor cannot schedule or rejected the task; DefaultScheduler
            // then keeps the delay.
            DefaultScheduler.scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): Disposable2 {
        val future = (executor as? ScheduledExecutorService)?.let {
            try {
                it.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                handleException(context, CancellationException("The task was rejected").apply { initCause(e) })
                null
            }
        }
        return if (future != null) {
            // The future is wrapped so the caller can dispose of the pending timeout.
            FutureDisposable(future)
        } else {
            DefaultScheduler.invokeOnTimeout(timeMillis, block, context)
        }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            handleException(context, CancellationException("The task was rejected").apply { initCause(e) })
            // After the rejection is reported, the block still runs on Dispatchers.Default, so the
            // coroutine is not dropped.
            Dispatchers.Default.dispatch(context, block)
        }
    }

    /**
     * Only an ExecutorService can be shut down; a plain Executor is left running.
     */
    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    override fun toString(): String = executor.toString()

    /**
     * Comparing executors by identity keeps equals consistent with hashCode, which uses
     * identityHashCode.
     */
    override fun equals(other: Any?): Boolean = other is ExecutorDispatcher2 && other.executor === executor

    override fun hashCode(): Int = System.identityHashCode(executor)
}
