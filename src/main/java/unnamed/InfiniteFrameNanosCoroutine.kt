package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Awaits the next frame from the frame clock of the current coroutine context.
 */
class InfiniteFrameNanosCoroutine(
    val callback: (Long) -> Any,
) {

    /**
     * The callback receives the frame time in nanoseconds; its result is returned.
     */
    suspend operator fun invoke(): Any? = coroutineContext.frameClock.withFrameNanos(callback)
}
