package unnamed

import io.reactivex.Completable
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.suspendCancellableCoroutine

object CallbackAwaiter {

    val TIMEOUT = 10.seconds

    /**
     * Subscribes an observer to [safeObservable] and suspends until the observer resumes the coroutine.
     */
    suspend fun awaitCallback(safeObservable: Completable) = suspendCancellableCoroutine<Unit> { continuation ->
        val success = ResumeRunnable(continuation)
        val error = ResumeOnError(continuation)
        val observer = CallbackObserver(error, success)

        safeObservable.subscribe(observer)

        // The observer is subscribed first. Cancelling the coroutine hands that same observer to
        // DisposeOnCancel.
        continuation.invokeOnCancellation(DisposeOnCancel(observer, 1))
    }
}
