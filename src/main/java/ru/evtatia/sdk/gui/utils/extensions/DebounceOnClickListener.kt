/*
 * Runs the handler on an accepted click, then ignores clicks on every instance, since the flag is
 * shared, until a delayed runnable resets it.
 */
package ru.evtatia.sdk.gui.utils.extensions

import android.view.View

public class DebounceOnClickListener(private val intervalMillis: Long, private val doClick: (view: View) -> Unit) :
    View.OnClickListener {

    override fun onClick(v: View) {
        if (enabled) {
            enabled = false
            v.postDelayed(ENABLE_AGAIN, intervalMillis)
            doClick(v)
        }
    }

    companion object {
        var enabled = true
        private val ENABLE_AGAIN = Runnable { enabled = true }
    }
}
