/*
 * Makes the request the provider's current session until its dismissal completes; the finally
 * clears it even on cancellation or failure.
 */
package unnamed

class ShowTextContextMenuSuspend(
    private val menuProvider: TextContextMenuProvider,
    private val request: TextContextMenuProvider.Session
) {

    suspend fun show() {
        try {
            menuProvider.currentSession.value = request
            request.dismissal.await()
        } finally {
            menuProvider.currentSession.value = null
        }
    }
}
