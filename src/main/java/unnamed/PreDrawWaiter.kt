/*
 * Blocks drawing of the view while the holder's condition says to keep it, then unregisters itself
 * and lets drawing proceed.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

class PreDrawWaiter(
    val stateHolder: PreDrawStateHolder,
    val view: View
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        return if (stateHolder.condition.shouldKeep()) {
            false
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(this)
            true
        }
    }
}
