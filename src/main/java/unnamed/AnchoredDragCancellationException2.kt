package unnamed

import java.util.concurrent.CancellationException

/**
 * Cancellation thrown when an anchored drag finishes; it does not capture a stack trace.
 */
class AnchoredDragCancellationException2 : CancellationException("Anchored drag finished") {
    /**
     * Skips capturing the stack, keeping this exception cheap to throw each time a drag finishes.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = EmptyStackTrace.elements
        return this
    }
}
