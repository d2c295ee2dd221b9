/*
 * Scoped coroutine that, when run as a Runnable, cancels itself with a timeout cancellation.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds

class TimeoutCoroutine<U, T : U>(
    @JvmField val timeoutMillis: Long,
    uCont: ContextContinuation<U>
) : ScopedCoroutine<T>(uCont, uCont.context), Runnable {
    override fun nameString(): String = super.nameString() + "(timeMillis=$timeoutMillis)"

    override fun run() {
        // Uses TimeoutDiagnostics from the context's delay when available; otherwise 500 gives
        // "Timed out waiting for 500 ms".
        val diagnostics = Delays.delayOf(context) as? TimeoutDiagnostics
        val message = diagnostics?.timeoutMessage(timeoutMillis.milliseconds)
            ?: "Timed out waiting for $timeoutMillis ms"
        cancelCoroutine(TimeoutCancellation(message, this))
    }
}
