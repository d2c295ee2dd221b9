/*
 * Reapplies the toolbar's current tint whenever a child view is added. An ActionMenuView child is
 * given this same listener, so views added inside it are tinted too.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionMenuView

/**
 * Передает цвет тинта в действия [TintableToolbar]
 * при добавлении дочерних View
 */
class ToolbarHierarchyListener(
    val toolbar: TintableToolbar
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View?, child: View?) {
        (child as? ActionMenuView)?.setOnHierarchyChangeListener(this)
        toolbar.setActionsColor(toolbar.tintColor)
    }

    /**
     * Removal needs no action.
     */
    override fun onChildViewRemoved(parent: View?, child: View?) {
    }
}
