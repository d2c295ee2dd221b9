/*
 * Gives Analytics implementations a shared enabled flag with hooks, and a flush that does nothing
 * unless overridden.
 */
package ru.ralnotra.android.analytics

abstract class BaseAnalytics : Analytics {

    private var _enabled = false

    final override var isEnabled: Boolean
        get() = _enabled
        set(value) {
            // Stored before the hook runs, so onEnabled and onDisabled see the new isEnabled; the
            // hooks fire on every assignment, even an unchanged value.
            _enabled = value

            if (value) {
                onEnabled()
            } else {
                onDisabled()
            }
        }

    override fun flush() = Unit

    abstract fun onEnabled()

    abstract fun onDisabled()
}
