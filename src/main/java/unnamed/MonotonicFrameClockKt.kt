/*
 * Resolves the TickerContext from a coroutine context and runs a block on its next frame. Both
 * operations fail with IllegalStateException when the context has no such element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

fun CoroutineContext.getFrameClock(): TickerContext =
    this[TickerContext.Key]
        ?: error(
            "A MonotonicFrameClock is not available in this CoroutineContext. Callers should " +
                "supply an appropriate MonotonicFrameClock using withContext."
        )

suspend fun <R> withMonotonicFrame(
    block: (frameTimeNanos: Long) -> R
): R {
    // The block is handed to the frame clock through an adapter
    return coroutineContext.getFrameClock().withFrameNanos(FrameBlockAdapter(block))
}
