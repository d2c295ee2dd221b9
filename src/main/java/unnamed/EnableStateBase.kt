/*
 * Stores the enabled flag before calling onEnabled or onDisabled, so the hooks see the new value;
 * flush does nothing here.
 */
package unnamed

internal abstract class EnableStateBase : CallbackDispatcher {
    @JvmField
    var enabled = false

    override fun flush() {
    }

    final override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (enabled) {
            onEnabled()
        } else {
            onDisabled()
        }
    }

    abstract fun onEnabled()

    abstract fun onDisabled()
}
