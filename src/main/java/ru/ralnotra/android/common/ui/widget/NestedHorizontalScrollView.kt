package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * The horizontal scroll view that the tab strips (SlidingTabStrip, SlidingTabStripRedesign) and
 * the subcategory row of the catalog stand on.
 */
open class NestedHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * True while a touch moves the view, until the finger lifts or the gesture is cancelled; the
     * pull-to-refresh checks read it so that a sideways drag of the tabs does not start a refresh.
     */
    var isDragging = false
        private set

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> isDragging = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isDragging = false
        }
        return super.onTouchEvent(ev)
    }
}
