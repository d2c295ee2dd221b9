/*
 * Holds mutable state for a status bar button controller: an enabled flag, eight optional
 * navigation targets, and the status and error listeners last registered through the override
 * methods.
 */
package unnamed

class DragListenerState : StatusBarButtonController {
    @JvmField
    var enabled: Boolean = false
    var next: NavigationTarget? = null
    var previous: NavigationTarget? = null
    var up: NavigationTarget? = null
    var down: NavigationTarget? = null
    var left: NavigationTarget? = null
    var right: NavigationTarget? = null
    var start: NavigationTarget? = null
    var end: NavigationTarget? = null
    var statusListener: ((ButtonState) -> Unit)? = null
    var errorListener: ((ButtonState) -> Unit)? = null

    /**
     * Replaces any earlier listener, so only one status listener is kept.
     */
    override fun onStatusChanged(listener: StatusListener) {
        this.statusListener = listener
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun onErrorChanged(listener: ErrorListener) {
        this.errorListener = listener
    }

    override fun isEnabled() = this.enabled
}
