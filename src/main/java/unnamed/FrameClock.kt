package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

/**
 * A frame clock that suspends callers of [collectTicks] until [sendFrame] is called. [awaitFrame]
 * is invoked when the first awaiter of a batch is added; if it throws, all pending and future
 * awaiters are resumed with that exception.
 */
class FrameClock(private val awaitFrame: () -> Unit) : TickerContext {
    class FrameAwaiter<R>(
        var onFrame: ((Long) -> R)? = null,
        var continuation: CancellableContinuation<R>? = null,
    )

    private val lock = Any()

    /**
     * If this is set this was the exception that was thrown by awaitFrame. This is cached so that
     * new calls can be resumed with it.
     */
    private var failure: Throwable? = null

    /**
     * Number of pending awaiters of the current batch and the batch itself:
     *
     *     [ 4-bits batch | 27-bits counter ]
     *
     * sendFrame and a failure of awaitFrame start a new batch and reset the counter. A cancelled
     * awaiter only decrements the counter if its batch is still the current one.
     */
    private val awaiterCount = AtomicCounter(0)

    private var awaiters = GrowableList<FrameAwaiter<*>>()
    private var spareAwaiters = GrowableList<FrameAwaiter<*>>()

    /**
     * Resumes all pending awaiters with [frameTimeNanos].
     */
    fun sendFrame(frameTimeNanos: Long) = synchronized(lock) {
        // The two lists are swapped and reused: awaiters becomes the empty list for the next
        // batch, spareAwaiters holds this batch.
        awaiters = spareAwaiters.apply { spareAwaiters = awaiters }
        // Advance the batch count
        awaiterCount.getAndUpdate {
            ((((it ushr 27) and 0xf).inc() and 0xf) shl 27)
        }
        // After the swap spareAwaiters holds the awaiters to resume
        repeat(spareAwaiters.size) { index ->
            @Suppress("UNCHECKED_CAST")
            val awaiter = spareAwaiters[index] as FrameAwaiter<Any?>

            val onFrame = awaiter.onFrame
            val continuation = awaiter.continuation
            // Cancelled awaiters have both fields nulled and are skipped.
            if (onFrame != null && continuation != null) {
                continuation.resumeWith(
                    try {
                        Result.success(onFrame.invoke(frameTimeNanos))
                    } catch (exception: Throwable) {
                        Result.failure(exception)
                    }
                )
            }
        }
        spareAwaiters.clear()
    }

    override suspend fun <R> collectTicks(onFrame: (Long) -> R) =
        suspendCancellableCoroutine<R> { continuation ->
            val frameAwaiter = FrameAwaiter<R>(onFrame, continuation)
            var windowId = -1
            var requestFrame: Boolean

            synchronized(lock) {
                failure?.let {
                    // If the clock has failed already resume with that error again.
                    continuation.resumeWithException(it)
                    // Returns before counting, so a failed clock never requests another frame.
                    return@suspendCancellableCoroutine
                }

                val newCount = awaiterCount.updateAndGet { it.inc() }

                // If this is the only pending awaiter of the batch, a frame needs to be requested.
                requestFrame = newCount and 0x7ff_ffff == 1
                // Remembers the batch so a cancellation after sendFrame or a failure leaves the
                // next batch's counter untouched.
                windowId = (newCount ushr 27) and 0xf

                awaiters.add(frameAwaiter)
            }
            continuation.invokeOnCancellation {
                frameAwaiter.onFrame = null
                frameAwaiter.continuation = null

                awaiterCount.updateAndGet { count ->
                    if (((count ushr 27) and 0xf) == windowId) count.dec() else count
                }
            }

            if (requestFrame)
                // awaitFrame runs outside the lock.
                try {
                    awaitFrame()
                } catch (exception: Throwable) {
                    synchronized(lock) {
                        // Only the first failure is kept; it resumes every pending awaiter and
                        // starts a new batch.
                        if (failure == null) {
                            failure = exception
                            for (index in 0 until awaiters.size) {
                                val awaiter = awaiters[index] as FrameAwaiter<*>
                                awaiter.continuation?.resumeWith(Result.failure(exception))
                            }

                            awaiters.clear()
                            awaiterCount.updateAndGet {
                                ((((it ushr 27) and 0xf).inc() and 0xf) shl 27)
                            }
                        }
                    }
                }
        }
}
