/*
 * Click listener that drops clicks arriving within defaultInterval ms of the last accepted click.
 */
package ru.ralnotra.android.common.ui

import android.os.SystemClock
import android.view.View

class SafeClickListener(private var defaultInterval: Int = 1500, private val onSafeCLick: (View) -> Unit) :
    View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // Ignored clicks do not update lastTimeClicked, so they do not extend the window.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
