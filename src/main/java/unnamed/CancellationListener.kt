/*
 * Cancels the given CancellationSignal only when invoked with a non-null cause.
 */
package unnamed

import android.os.CancellationSignal

class CancellationListener(
    private val signal: CancellationSignal,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) signal.cancel()
    }
}
