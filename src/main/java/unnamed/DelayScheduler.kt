/*
 * Schedules a continuation to resume after a delay in milliseconds, or a block to run on timeout,
 * which returns a disposable handle.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

internal interface DelayScheduler {

    fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>)

    fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext2
    ): Disposable2
}
