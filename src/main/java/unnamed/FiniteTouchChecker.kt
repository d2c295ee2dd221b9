package unnamed

import android.view.MotionEvent

/**
 * A NaN or infinite raw X or Y makes the point count as not finite.
 */
object FiniteTouchChecker {
    // True when both raw coordinates of the pointer at [index] are finite.
    fun isFiniteRawPoint(event: MotionEvent, index: Int) =
        event.getRawX(index).isFinite() &&
            event.getRawY(index).isFinite()
}
