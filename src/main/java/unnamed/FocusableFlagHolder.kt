/*
 * Process-wide switch holding one flag; reading it before any setEnabled call throws
 * IllegalStateException.
 */
package unnamed

object FocusableFlagHolder: Switchable {
    private var canFocus: Boolean? = null

    override fun setEnabled(enabled: Boolean) {
        canFocus = enabled
    }

    override fun isEnabled(): Boolean {
        return canFocus ?: error("canFocus is read before it is written")
    }
}
