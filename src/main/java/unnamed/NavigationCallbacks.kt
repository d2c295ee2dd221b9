/*
 * Callbacks for the dismiss, go-back, retry and confirm events.
 */
package unnamed

interface NavigationCallbacks {
    fun onDismiss()
    fun goBack()
    fun onRetry()
    fun onConfirm()
}
