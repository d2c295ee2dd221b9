/*
 * Reports whether the view is drawing layout bounds, via View.isShowingLayoutBounds.
 */
package unnamed

import android.view.View

object LayoutBoundsChecker {
    fun isLayoutBoundsShowing(view: View): Boolean {
        return view.isShowingLayoutBounds
    }
}
