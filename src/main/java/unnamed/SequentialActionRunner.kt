/*
 * Tries redirect handlers in list order and returns the first handled result.
 */
package unnamed

import java.io.Closeable
import spay.sdk.RedirectActivity

/**
 * Runs the redirect handlers in order and returns the first handled result.
 */
class SequentialActionRunner {

    suspend fun runChain(
        redirectHandlers: List<RedirectHandler>,
        hostActivity: RedirectActivity,
    ): RedirectData {
        redirectHandlers.forEach {
            // A handler is skipped if it declines to await or its result is not handled. If none
            // handles the redirect, RedirectUnhandled is returned.
            if (!it.awaitRedirect(hostActivity)) return@forEach
            val result = it.processRedirect(hostActivity, 2)
            if (!result.isHandled) return@forEach
            return result
        }
        return RedirectUnhandled()
    }

    companion object {
        /**
         * With no cause, a close failure propagates. Otherwise it is attached to the cause as
         * suppressed, so the original error stays primary.
         */
        internal fun Closeable?.closeSafely(cause: Throwable?) {
            if (this == null) return
            if (cause == null) {
                close()
            } else {
                try {
                    close()
                } catch (closeException: Throwable) {
                    cause.addSuppressedIfDistinct(closeException)
                }
            }
        }
    }
}
