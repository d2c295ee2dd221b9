/*
 * Holds back drawing of a view while the controller's condition still allows submission, then
 * unregisters itself.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

internal class PreDrawListener(
    val holder: PreDrawController,
    val view: View

) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Returning false cancels this frame's draw, and the listener stays registered to be asked
        // again.
        if (holder.condition.canSubmit()) return false
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }

}
