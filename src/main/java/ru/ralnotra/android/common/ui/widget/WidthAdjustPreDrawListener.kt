/*
 * Sets the view's width, once, to its parent's width minus `offset` on each side. Example: parent
 * 1080 and offset 40 give 1000. Until the parent has a non-zero width it keeps waiting; after that
 * it unregisters and requests layout, and every frame still draws.
 */
package ru.ralnotra.android.common.ui.widget

import android.view.View
import android.view.ViewTreeObserver

class WidthAdjustPreDrawListener(
    private val view: View,
    private val offset: Int
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val parentWidth = (view.parent as? View)?.width
        if (parentWidth != null && parentWidth != 0) {
            view.layoutParams.width = parentWidth - offset * 2
            view.viewTreeObserver.removeOnPreDrawListener(this)
            view.requestLayout()
        }
        return true
    }
}
