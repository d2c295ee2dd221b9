/*
 * Suspends the caller until the next frame and resumes it with onFrame's result, or with the
 * exception onFrame throws, since runCatching wraps the call. When the given choreographer is the
 * one frameState drives, the callback joins frameState.callbacks under frameState.lock; otherwise
 * it is posted on its own.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

class ChoreographerFrameClock(
    val choreographer: Choreographer,
    val frameState: ChoreographerDispatcher
) : TickerContext {

    override suspend fun <R> collectTicks(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
        val frameCallback = Choreographer.FrameCallback { frameTimeNanos ->
            cont.resumeWith(runCatching { onFrame(frameTimeNanos) })
        }
        if (frameState.choreographer == choreographer) {
            // same choreographer: queue on the dispatcher's shared frame callback
            synchronized(frameState.lock) {
                frameState.callbacks.add(frameCallback)

                // frameAsked makes sure the shared callback is posted once, however many callers
                // queue before it runs.
                if (!frameState.frameAsked) {
                    frameState.frameAsked = true
                    frameState.choreographer.postFrameCallback(frameState.callback)
                }
            }
            // Cancelling only unlinks this caller's callback; the shared post stays scheduled.
            cont.invokeOnCancellation {
                synchronized(frameState.lock) {
                    frameState.callbacks.remove(frameCallback)
                }
            }
        } else {
            choreographer.postFrameCallback(frameCallback)
            cont.invokeOnCancellation {
                choreographer.removeFrameCallback(frameCallback)
            }
        }
    }
}
