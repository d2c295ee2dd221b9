package unnamed

import java.util.concurrent.ScheduledFuture

/**
 * Cancels a specified [future] when this handler is cancelled.
 */
internal class CancelFutureOnCancel(
    val future: ScheduledFuture<*>
) : CancelHandler, (Throwable?) -> Unit {
    override fun onCancel(cause: Throwable?) = invoke(cause)

    override fun invoke(cause: Throwable?) {
        // Passing false lets a task that is already running finish uninterrupted, and the cause is
        // ignored.
        future.cancel(false)
    }

    override fun toString(): String = "CancelFutureOnCancel[$future]"
}
