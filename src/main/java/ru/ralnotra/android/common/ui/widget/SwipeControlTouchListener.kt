/*
 * Intercepts RecyclerView item touch streams and blocks horizontal movement in a chosen direction.
 * `onInterceptTouchEvent` returns true whenever `isSwipeAllowed` rejects an event, so the listener
 * claims that gesture and its own handler ignores it. `ALL` and `NONE` are decided without looking
 * at the event. `LEFT` and `RIGHT` compare each move against the X of the last down event.
 */
package ru.ralnotra.android.common.ui.widget

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class SwipeControlTouchListener(

    var direction: SwipeDirection = SwipeDirection.ALL

) : RecyclerView.OnItemTouchListener {

    /**
     * Holds the X of the last `ACTION_DOWN`. It is only written in `LEFT` and `RIGHT` modes,
     * because `ALL` and `NONE` return before reaching that step.
     */
    private var initialXValue = 0f

    enum class SwipeDirection {

        ALL,
        LEFT,
        RIGHT,
        NONE
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        return !isSwipeAllowed(event)
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    private fun isSwipeAllowed(event: MotionEvent): Boolean {

        if (direction == SwipeDirection.ALL) {
            return true
        }

        if (direction == SwipeDirection.NONE) {
            return false
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            initialXValue = event.x
            return true
        }

        if (event.action == MotionEvent.ACTION_MOVE) {

            val diffX = event.x - initialXValue

            // Example with `RIGHT`: a down at x=100 and a move to x=130 gives diffX=30, so the
            // move is rejected and intercepted. A move to x=70 gives -30 and passes. A diffX of 0
            // always passes.
            if (diffX > 0 && direction == SwipeDirection.RIGHT) {
                return false
            } else if (diffX < 0 && direction == SwipeDirection.LEFT) {
                return false
            }
        }

        return true
    }
}
