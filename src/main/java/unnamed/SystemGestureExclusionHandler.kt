/*
 * On each size change, marks the target's whole area, from the origin to width by height, as
 * excluded from system gestures.
 */
package unnamed

import android.graphics.Rect

class SystemGestureExclusionHandler : ExclusionBase() {

    override fun onSizeChanged(target: ExclusionTarget, width: Int, height: Int) {
        target.systemGestureExclusionRects = mutableListOf(Rect(0, 0, width, height))
    }
}
