/*
 * Before drawing, sets the target view's width to its parent's width minus horizontalMargin on
 * each side; for example, parent 1080 with margin 16 gives 1048. It waits while the parent is
 * missing or zero-wide, then removes itself and requests layout. The draw always proceeds.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

class WidthMatchListener(
    private val targetView: View,
    private val horizontalMargin: Int
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val parent = targetView.parent as? View
        val parentWidth = parent?.width

        if (parentWidth != null && parentWidth != 0) {
            targetView.layoutParams.width = parentWidth - (horizontalMargin * 2)
            targetView.viewTreeObserver.removeOnPreDrawListener(this)
            targetView.requestLayout()
        }

        return true
    }
}
