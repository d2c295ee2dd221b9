/*
 * Wraps the session params and the Android context into a SessionRequest and suspends while the
 * handler handles it.
 */
package unnamed

import android.content.Context

class SessionSetupCoroutine(
    private val handler: SessionRequestHandler,
    private val params: SessionParams,
    private val context: Context
) {
    suspend fun run() {
        val request = SessionRequest(
            params,
            context
        )

        handler.handle(request)
    }
}
