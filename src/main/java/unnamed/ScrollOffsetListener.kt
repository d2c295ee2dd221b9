/*
 * Applies a one-time horizontal nudge. When the first scroll comes to rest, it smooth-scrolls back
 * by offset, and on the next idle it removes itself.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ScrollOffsetListener(
    private val offset: Int
) : RecyclerView.OnScrollListener() {

    private var firstScroll = true

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (firstScroll) {
                firstScroll = false
                // With an offset of 40 this scrolls 40 pixels toward the start, and the idle state
                // that follows triggers the removal.
                recyclerView.smoothScrollBy(-offset, 0)
            } else {
                recyclerView.removeOnScrollListener(this)
            }
        }
    }
}
