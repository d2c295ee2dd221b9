/*
 * Holds five read-only, nullable callbacks that take no arguments, each set to null.
 */
package unnamed

class ViewCallbacks(callback: UnitCallback) {
    val onSuccess: (() -> Unit)? = null
    val onError: (() -> Unit)? = null
    val onCancel: (() -> Unit)? = null
    val onClose:(() -> Unit)? = null
    val onRetry: (() -> Unit)? = null
}
