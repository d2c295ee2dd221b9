/*
 * Bridges an ActionMode.Callback2 to an ActionModeHandler. Creation, preparation and teardown go
 * to the handler, item clicks stay unhandled, and the floating toolbar is placed from the
 * handler's float content rectangle.
 */
package unnamed

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

internal class ActionModeCallback(private val handler: ActionModeHandler) : ActionMode.Callback2() {

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        return handler.createActionMode(menu)
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return handler.prepareActionMode(menu)
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // Returning false reports the click as not handled here.
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        handler.destroyActionMode()
    }

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        val selectionRect = handler.contentRect
        // Each edge is rounded to the nearest pixel, e.g. 10.5 becomes 11 and 10.4 becomes 10.
        outRect.set(
            Math.round(selectionRect.left),
            Math.round(selectionRect.top),
            Math.round(selectionRect.right),
            Math.round(selectionRect.bottom)
        )
    }
}
