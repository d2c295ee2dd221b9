/*
 * Cancels the job when its view detaches, unregistering itself first so it fires once.
 */
package unnamed

import android.view.View

class DetachCleanupListener(private val target: CancellableJob) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit
    override fun onViewDetachedFromWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        target.cancel(null)
    }
}
