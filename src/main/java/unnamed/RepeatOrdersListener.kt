/*
 * Callbacks for a loaded order payload, an error given as text, and a retry request.
 */
package unnamed

internal interface RepeatOrdersListener {
    fun onOrdersLoaded(payload: WorkPayload)
    fun onError(error: String)
    fun onRetry()
}
