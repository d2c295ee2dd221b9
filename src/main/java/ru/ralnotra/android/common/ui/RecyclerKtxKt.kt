/*
 * RecyclerView helpers that keep the list at its top across an update, and scroll to a position
 * with a fixed duration and snap mode.
 */
package ru.ralnotra.android.common.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.withScrollToStart(updateBlock: () -> Unit) {
    // Read before the update. It is true only when a LinearLayoutManager shows item 0 fully; any
    // other layout manager gives false.
    val scrollToStart = (layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() == 0
    updateBlock()
    if (scrollToStart) {
        doOnGlobalLayout { scrollToPosition(0) }
    }
}

fun RecyclerView.smoothSnapToPosition(
    position: Int,
    duration: Int = 300,
    snapMode: Int = LinearSmoothScroller.SNAP_TO_START
) {
    val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return snapMode
        }

        // Any distance takes the same time, so with the defaults a 10 px scroll and a 2000 px
        // scroll both take 300 ms.
        override fun calculateTimeForScrolling(dx: Int): Int {
            return duration
        }
    }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}
