/*
 * Snaps a RecyclerView with a LinearLayoutManager so a child aligns with the start edge once
 * scrolling stops. onScrolled records that movement happened. onScrollStateChanged, on reaching
 * idle after movement, clears that flag and smooth-scrolls by the distance from StartSnapHelper.
 */
package ru.ralnotra.android.common.ui.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StartSnapOnScrollListener: RecyclerView.OnScrollListener() {

    companion object {
        private val EMPTY_SNAP_DISTANCE = intArrayOf(0, 0)
    }

    private var scrolled: Boolean = false
    private val helper = StartSnapHelper()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
            scrolled = false
            // A null or non-linear layout manager is skipped. The snap scroll itself sets scrolled
            // again, so the next idle recomputes. Once the child is aligned, the distance is [0,
            // 0] and nothing more is scrolled.
            recyclerView.layoutManager.let {
                if (it is LinearLayoutManager) {
                    with (calculateDistanceToFinalSnap(it)) {
                        if (this[0] != 0 || this[1] != 0) {
                            recyclerView.smoothScrollBy(this[0], this[1])
                        }
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx != 0 || dy != 0) {
            scrolled = true
        }
    }

    /**
     * Returns the shared [0, 0] array when no child can be chosen.
     */
    fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager): IntArray {
        return helper.findSnapView(layoutManager)?.let {
            helper.calculateDistanceToFinalSnap(layoutManager, it)
        } ?: EMPTY_SNAP_DISTANCE
    }

}
