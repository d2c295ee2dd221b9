/*
 * When nestedFlingEnabled is set, hands a fling to the scroll view's fling handler and
 * nested-scroll parent with both velocities negated, returning true to consume it. Otherwise it
 * returns false and leaves the gesture unhandled.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import ru.ralnotra.android.common.ui.widget.NestedHorizontalScrollView

class ScrollFlingListener(val scrollView: NestedHorizontalScrollView) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        with(scrollView) {
            return if (nestedFlingEnabled) {
                flingHandler.fling(-velocityX, -velocityY)
                dispatchNestedFling(-velocityX, -velocityY, false)
                true
            } else {
                false
            }
        }
    }
}
