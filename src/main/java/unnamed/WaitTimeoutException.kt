/*
 * Timeout cancellation whose stack trace is set to a shared empty one, which skips the cost of
 * capturing frames.
 */
package unnamed

import java.util.concurrent.CancellationException

private class WaitTimeoutException(timeoutMillis: Long) : CancellationException("Timed out waiting for $timeoutMillis ms") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = StackTraceDefaults.EMPTY_STACK_TRACE
        return this
    }
}
