/*
 * Callback for visibility changes and for actions that carry an ErrorMessage.
 */
package unnamed

internal interface StateCallback {
    fun onVisibilityChanged(isVisible: Boolean)

    fun onAction(action: ErrorMessage)
}
