/*
 * Turns single taps near a view's left or right edge into click callbacks for a GestureDetector:
 * onDown answers true only for touches inside either edge zone, and onSingleTapUp picks the side
 * by comparing x with the zone bounds.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class EdgeTapListener(val view: View, val onLeftClick: View.OnClickListener, val onRightClick: View.OnClickListener) : GestureDetector.SimpleOnGestureListener() {
    var edgeFraction: Float = DEFAULT_EDGE_FRACTION

    fun resetEdgeFraction() {
        // Sets the fraction to 0.5, the maximum, so the two zones meet in the middle and no tap
        // falls between them.
        edgeFraction = 0.5f.coerceIn(0f, MAX_EDGE_FRACTION)
    }

    override fun onDown(e: MotionEvent): Boolean {
        // The zones come from the current width; for example, with width 1000 and fraction 0.45,
        // the left zone is x < 450 and the right zone is x > 550, so taps from 450 to 550 are
        // ignored.
        val leftZone = view.width * edgeFraction
        val rightZoneStart = view.width - leftZone
        if (e.x < leftZone || e.x > rightZoneStart) {
            return true
        }
        return false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val leftZone = view.width * edgeFraction
        val rightZoneStart = view.width - leftZone
        if (e.x < leftZone) {
            onLeftClick.onClick(view)
            return true
        } else if (e.x > rightZoneStart) {
            onRightClick.onClick(view)
            return true
        }
        return false
    }

    companion object {
        private val DEFAULT_EDGE_FRACTION = 0.45f
        private val MAX_EDGE_FRACTION = 0.5f
    }
}
