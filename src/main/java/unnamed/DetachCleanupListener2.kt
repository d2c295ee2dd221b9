/*
 * Runs the given action when the view detaches from its window, removing itself from that view
 * first so that registration fires only once.
 */
package unnamed

import android.view.View

class DetachCleanupListener2(
    private val view: View,
    private val action: DetachAction,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View?) {}

    override fun onViewDetachedFromWindow(v: View?) {
        view.removeOnAttachStateChangeListener(this)
        action.run()
    }
}
