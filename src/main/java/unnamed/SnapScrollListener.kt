/*
 * Snaps a RecyclerView once scrolling stops: onScrolled marks a snap pending after any movement,
 * and on the next idle state calculateSnapOffsets finds a snap view through ScrollSnapFinder and
 * returns how far its decorated start sits from the padded start edge, which is then
 * smooth-scrolled away. Orientation helpers are cached on helper and rebuilt when the layout
 * manager changes.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class SnapScrollListener : RecyclerView.OnScrollListener() {

    val helper = ScrollSnapFinder()
    /**
     * Set by any non-zero scroll and consumed by the next idle state.
     */
    var pendingSnap = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingSnap) {
            // Cleared before snapping; the snap's own scroll sets it again, and that later idle
            // pass does nothing if the offsets come out 0, 0.
            pendingSnap = false
            // Any manager other than LinearLayoutManager leaves the list where it stopped.
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            calculateSnapOffsets(manager).takeIf { (x, y) ->
                x != 0 || y != 0
            }?.let { (x, y) ->
                recyclerView.smoothScrollBy(x, y)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx != 0 || dy != 0) {
            pendingSnap = true
        }
    }

    fun calculateSnapOffsets(layoutManager: RecyclerView.LayoutManager): IntArray {
        val snapView: View? = when {
            // Horizontal is tested first, so a manager scrolling both ways finds its snap view
            // with the horizontal helper.
            layoutManager.canScrollHorizontally() -> ScrollSnapFinder.findSnapView(
                layoutManager,
                secondaryHelperFor(layoutManager)
            )
            layoutManager.canScrollVertically() -> ScrollSnapFinder.findSnapView(
                layoutManager,
                primaryHelperFor(layoutManager)
            )
            else -> null
        }

        return if (snapView == null) {
            // The shared zeroOffsets array is returned, so callers must not write into the result.
            zeroOffsets
        } else {
            val offsets = IntArray(2)
            if (layoutManager.canScrollHorizontally()) {
                val helper = secondaryHelperFor(layoutManager)
                // The padding is subtracted so the result is measured from inside the padding. For
                // example, getDecoratedStart = 48 and paddingLeft = 16 gives 32.
                offsets[0] = helper.getDecoratedStart(snapView) - helper.layoutManager.paddingLeft
            } else {
                // An axis the manager cannot scroll gets 0, so the snap never moves along it.
                offsets[0] = 0
            }

            if (layoutManager.canScrollVertically()) {
                val helper = primaryHelperFor(layoutManager)
                offsets[1] = helper.getDecoratedStart(snapView) - helper.layoutManager.paddingTop
            } else {
                offsets[1] = 0
            }
            offsets
        }
    }

    private fun secondaryHelperFor(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        var helper = this.helper.secondaryHelper
        // The cached helper is rebuilt when its layoutManager is not this exact layout manager, so a swapped
        // manager never reuses a stale helper.
        if (helper == null || helper.layoutManager !== layoutManager) {
            helper = OrientationHelper.createHorizontalHelper(layoutManager)
            this.helper.secondaryHelper = helper
        }
        return helper
    }

    private fun primaryHelperFor(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        var helper = this.helper.primaryHelper
        if (helper == null || helper.layoutManager !== layoutManager) {
            helper = OrientationHelper.createVerticalHelper(layoutManager)
            this.helper.primaryHelper = helper
        }
        return helper
    }

    companion object {
        @JvmField
        val zeroOffsets = intArrayOf(0, 0)
    }
}
