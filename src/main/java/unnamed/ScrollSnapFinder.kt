package unnamed

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Finds the child view of a layout manager to snap to.
 */
class ScrollSnapFinder {
    var primaryHelper: OrientationHelper? = null
    var secondaryHelper: OrientationHelper? = null

    companion object {
        @JvmStatic
        fun findSnapView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
            val start = 0
            val end = layoutManager.childCount

            // With no children there is nothing to snap to.
            if (end == start) {
                return null
            }

            // Check for the case where we selected last item. Then we snap the edge of
            // the last child view with the edge of the recycler view
            val lastView = layoutManager.getChildAt(end - 1)

            // The last adapter item wins early when the gap from endAfterPadding is under half of
            // getDecoratedMeasurement(lastView), e.g. a gap of 40 against 100 snaps.
            if (lastView != null && layoutManager.getPosition(lastView) == layoutManager.itemCount - 1) {
                val lastViewEnd = helper.endAfterPadding - helper.getDecoratedEnd(lastView)
                if (abs(lastViewEnd) < helper.getDecoratedMeasurement(lastView) / 2) {
                    return lastView
                }
            }

            var closestChild: View? = null
            val orientationCenter = helper.startAfterPadding
            var absClosest = Integer.MAX_VALUE

            for (i in start until end) {
                val child = layoutManager.getChildAt(i)
                val childCenter = helper.getDecoratedStart(child)
                val absDistance = abs(childCenter - orientationCenter)

                // A strict comparison means the first of two equally close children wins.
                if (absDistance < absClosest) {
                    absClosest = absDistance
                    closestChild = child
                }
            }
            return closestChild
        }
    }
}
