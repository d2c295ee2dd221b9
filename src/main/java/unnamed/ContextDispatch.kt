/*
 * Passes block a frame time, using the context's FrameDispatchPolicy when present and otherwise
 * awaiting the context's frame clock.
 */
package unnamed

import kotlin.coroutines.coroutineContext

object ContextDispatch {

    @JvmStatic
    suspend fun <R> dispatchWithContext(block: (Long) -> R): Any? {
        val parentJob = coroutineContext[FrameDispatchPolicy.Key]
            ?: return frameClockOf(coroutineContext).awaitFrame(block)
        return parentJob.onInfiniteOperation(InfiniteFrameNanosCoroutine(block, null))
    }
}
