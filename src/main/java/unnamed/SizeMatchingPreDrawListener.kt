/*
 * Sizes an overlay to match a target view once the target has a positive width and height. Until
 * then it stays registered and does nothing; on the first sized pass it unregisters and copies the
 * size.
 */
package unnamed

import android.view.ViewTreeObserver

class SizeMatchingPreDrawListener(
    private val container: TargetOverlayObserver
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val targetView = container.targetView
        if (targetView != null && targetView.width > 0 && targetView.height > 0) {
            targetView.viewTreeObserver.removeOnPreDrawListener(this)
            container.overlay?.layoutParams?.apply {
                width = targetView.width
                height = targetView.height
            }
        }
        // Returning true lets every pending draw go ahead.
        return true
    }

}
