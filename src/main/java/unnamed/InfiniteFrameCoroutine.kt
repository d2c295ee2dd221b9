/*
 * Suspends until the next frame of the context's frame clock, then returns the block's result for
 * that frame's time in nanoseconds.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class InfiniteFrameCoroutine(
    private val block: (Long) -> Any?
) {
    suspend operator fun invoke(): Any? {
        return coroutineContext.getFrameClock().withFrameNanos(block)
    }
}
