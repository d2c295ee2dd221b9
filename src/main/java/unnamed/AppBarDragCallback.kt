/*
 * Lets an app bar be dragged only when created with expanded true.
 */
package unnamed

import com.google.android.material.appbar.AppBarLayout

class AppBarDragCallback(val expanded: Boolean) : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = expanded
}
