package unnamed

import androidx.work.ListenableWorker

/**
 * Stops [workRequest] with the code of a [CodedCancellationException], if that is the cause,
 * then cancels [result] with `mayInterruptIfRunning` set to `false`.
 */
class WorkerCancelHandler(
    private val workRequest: ListenableWorker,
    private val result: CallbackFuture<Any?>
) : ((Throwable?) -> Unit) {

    override fun invoke(throwable: Throwable?) {
        // Only a CodedCancellationException supplies a stop code. Other throwables and null skip
        // stop.
        if (throwable is CodedCancellationException) {
            val stopReason = throwable.code
            workRequest.stop(stopReason)
        }
        // Runs for every throwable, null included. False means a running task is not interrupted.
        result.cancel(false)
    }
}
