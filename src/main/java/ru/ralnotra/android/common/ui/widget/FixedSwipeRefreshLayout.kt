/*
 * A SwipeRefreshLayout that gives up intercepting a touch gesture once it drifts horizontally,
 * which leaves sideways scrolling to child views. The down event records the starting x and clears
 * the flag, and each move is checked against the system touch slop.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

open class FixedSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var prevX = 0f
    /**
     * Once set, this flag stays true until the next ACTION_DOWN, so the gesture is never
     * intercepted again.
     */
    private var declined = false

    // Stops intercepting for the rest of the gesture once it moves horizontally beyond the touch slop
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                prevX = event.x
                declined = false
                super.onInterceptTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> {
                // The delta is measured from the down position and not from the previous move. For
                // example, with a slop of 8 and a down at x 100, a move to x 109 gives 9 and
                // declines the gesture.
                val delta = abs(event.x - prevX)
                if (declined || delta > touchSlop) {
                    declined = true
                    false
                } else {
                    super.onInterceptTouchEvent(event)
                }
            }
            else -> super.onInterceptTouchEvent(event)
        }
    }
}
