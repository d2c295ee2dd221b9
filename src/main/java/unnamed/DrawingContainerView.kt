/*
 * ViewContainer whose display-list and draw dispatch are both overridden with empty bodies, so
 * neither pass does any work.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas

class DrawingContainerView(context: Context) : ViewContainer(context) {

    override fun dispatchGetDisplayList() {
        // Do nothing.
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Do nothing.
    }
}
