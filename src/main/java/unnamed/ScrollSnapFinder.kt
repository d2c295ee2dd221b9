package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x
import androidx.recyclerview.widget.y
import androidx.recyclerview.widget.z
import kotlin.math.abs

/**
 * Finds the child view of a layout manager to snap to.
 */
class ScrollSnapFinder {
    var primaryHelper: y? = null
    var secondaryHelper: x? = null

    companion object {
        @JvmStatic
        fun findSnapView(layoutManager: RecyclerView.m, helper: z): View? {
            val start = 0
            val end = layoutManager.G()

            // With no children there is nothing to snap to.
            if (end == start) {
                return null
            }

            // Check for the case where we selected last item. Then we snap the edge of
            // the last child view with the edge of the recycler view
            val lastView = layoutManager.F(end - 1)

            // The last adapter item wins early when the gap from helper.g() is under half of
            // helper.c(lastView), e.g. a gap of 40 against 100 snaps.
            if (lastView != null && RecyclerView.m.S(lastView) == layoutManager.Q() - 1) {
                val lastViewEnd = helper.g() - helper.b(lastView)
                if (abs(lastViewEnd) < helper.c(lastView) / 2) {
                    return lastView
                }
            }

            var closestChild: View? = null
            val orientationCenter = helper.k()
            var absClosest = Integer.MAX_VALUE

            for (i in start until end) {
                val child = layoutManager.F(i)
                val childCenter = helper.e(child)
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
