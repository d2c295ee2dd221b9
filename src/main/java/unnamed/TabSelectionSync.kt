/*
 * Keeps a tab strip and a RecyclerView in step both ways. Scrolling the list runs updateSelection,
 * which scans adapter positions near the visible ones for an item whose tab exists (matched by
 * view tag) and selects that tab; selectTab highlights a tab and posts a scroll to its adapter
 * position. ignoreScroll gates the scroll path: selectTab turns it off so its own scroll does not
 * reselect, and a drag turns it back on. A tab requested before the first adapter change is held
 * in pendingSelection and replayed once by the adapter observer.
 */
package unnamed

import android.content.Context
import android.graphics.PointF

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.t

import ru.ralnotra.android.feature.catalog.shared.SlidingTabStripRedesign

class TabSelectionSync {

    /**
     * updateSelection and selectTab do nothing while either tabStrip or recyclerView is null.
     */
    var tabStrip: SlidingTabStripRedesign? = null

    var recyclerView: RecyclerView? = null

    /**
     * Tab requested while autoSelect is true, replayed through selectTab by the adapter observer
     * on its first change.
     */
    var pendingSelection: Any? = null
    /**
     * Last posted scroll task, kept so the next selectTab can remove it before posting its own.
     */
    var pendingScroll: ScrollToPositionTask? = null
    /**
     * Cleared on the first adapter change, after which selectTab stores no pending selection.
     */
    var autoSelect = true
    /**
     * While true, scroll callbacks rerun updateSelection.
     */
    var ignoreScroll = true
    val adapterObserver = AdapterChangeObserver()
    val scrollObserver = ScrollStateListener()

    fun updateSelection() {
        val recyclerView = recyclerView ?: return
        val adapter = getTabAdapter(recyclerView) ?: return
        val tabLayout = tabStrip ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItemIndex = layoutManager.a1()
        var lastVisibleItemIndex = layoutManager.e1()
        // If either visible bound is NO_POSITION, the strip selection is left unchanged.
        if (firstVisibleItemIndex == RecyclerView.NO_POSITION || lastVisibleItemIndex == RecyclerView.NO_POSITION) return
        val itemCount = layoutManager.Q()
        val visibleItemCount = lastVisibleItemIndex - firstVisibleItemIndex + 1
        val remainingItemCount = itemCount - 1 - lastVisibleItemIndex
        // Example: first 5, last 8, itemCount 20 gives 4 visible and 20 − 1 − 8 = 11 remaining, so
        // the middle branch applies; first 14, last 17 gives 2 remaining, so the last branch
        // applies.
        val range = when {
            firstVisibleItemIndex == 0 -> MathUtils.range(0, itemCount)
            remainingItemCount > visibleItemCount -> IntLimits(firstVisibleItemIndex, 0, -1)
            else -> {
                // start from the last visible position that has no tab item, if there is one
                if (firstVisibleItemIndex <= lastVisibleItemIndex)
                    // Stops at the highest visible position whose adapter item is null and scans
                    // from there; if none is null, lastVisibleItemIndex keeps its value.
                    for (i in lastVisibleItemIndex downTo firstVisibleItemIndex)
                        if (adapter.getItemAt(i) == null) {
                            lastVisibleItemIndex = i
                            break
                        }
                IntLimits(lastVisibleItemIndex, 0, -1)
            }
        }
        ignoreScroll = true
        var selectedIndex = RecyclerView.NO_POSITION
        // Takes the first item in range that maps to a tab; if none does, selectedIndex ends as
        // NO_POSITION, the strip gets that value and selectedTab keeps its old one.
        for (i in range) {
            val item = adapter.getItemAt(i) ?: continue
            selectedIndex = indexOfTab(item)
            if (selectedIndex == RecyclerView.NO_POSITION) continue
            selectedTab = item
            break
        }
        tabLayout.selectedItem = selectedIndex
    }

    /**
     * Compares each tab view's tag with o by equals and returns the first match's position, or
     * NO_POSITION when none matches or tabStrip is null.
     */
    fun indexOfTab(o: Any?): Int {
        val tabLayout = tabStrip ?: return RecyclerView.NO_POSITION
        for (i in 0 until tabLayout.tabsCount)
            if (tabLayout.tabsContainer.getChildAt(i)?.tag == o) return i
        return RecyclerView.NO_POSITION
    }

    var selectedTab: Any? = null

    fun selectTab(t: Any) {
        val recyclerView = this.recyclerView ?: return
        val tabLayout = this.tabStrip ?: return
        val adapter = getTabAdapter(recyclerView) ?: return
        pendingSelection = if (autoSelect) t else null
        val itemIndex = adapter.indexOf(t)
        // When t has no adapter position and a tab is both remembered and shown as selected, the
        // request is dropped; otherwise the selection is recomputed from the visible items.
        if (itemIndex < 0) {
            if (selectedTab != null && tabLayout.selectedItem != RecyclerView.NO_POSITION)
                return
            // item isn't in recycler view just update current selection
            updateSelection()
            return
        }
        // Turning this off keeps scroll callbacks from the posted scroll from running
        // updateSelection and overriding the chosen tab.
        ignoreScroll = false
        selectedTab = t
        tabLayout.selectedItem = indexOfTab(t)
        val rv = this.recyclerView ?: return
        // Removing the previous task means only the latest requested position is scrolled to.
        pendingScroll?.let { rv.removeCallbacks(it) }
        ScrollToPositionTask(this, itemIndex).also { rv.post(it); pendingScroll = it }
    }

    inner class ScrollStateListener : RecyclerView.r() {
        override fun a(rv: RecyclerView, newState: Int) {
            // A drag hands control back to the list, so later scroll callbacks update the tab
            // again.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                ignoreScroll = true
            }
        }

        override fun b(rv: RecyclerView, dx: Int, dy: Int) {
            if (ignoreScroll)
                updateSelection()
        }
    }

    inner class AdapterChangeObserver : RecyclerView.g() {
        override fun b(positionStart: Int, itemCount: Int) {
            a()
        }

        override fun c(positionStart: Int, itemCount: Int, payload: Any?) {
            a()
        }

        override fun d(positionStart: Int, itemCount: Int) {
            a()
        }

        override fun e(positionStart: Int, itemCount: Int) {
            a()
        }

        override fun f(positionStart: Int, itemCount: Int) {
            a()
        }

        /**
         * autoSelect is cleared before the replay, so that selectTab stores no new pending
         * selection and the replay happens once.
         */
        override fun a() {
            if (autoSelect) {
                autoSelect = false
                pendingSelection?.let(::selectTab)
            }
        }
    }

    companion object {
        /**
         * Returns null without an assertion when rv has no adapter, and after DebugAssert.fail
         * when the adapter is not an ItemIndex.
         */
        fun getTabAdapter(rv: RecyclerView): ItemIndex? {
            val adapter = rv.adapter ?: return null
            (adapter as? ItemIndex)?.let { return it }
            DebugAssert.fail("RecyclerView.Adapter must implement RecyclerViewTabAdapter")
            return null
        }
    }

    /**
     * Extends t with a step hook that, after the base step, may reset action.d to within
     * offsetThreshold of a and zero o and p.
     */
    class CenteredSmoothScroller(context: Context) : t(context) {
        val offsetThreshold = 10

        // snap to start
        override fun l(): Int = -1

        override fun m(action: RecyclerView.x.a) {
            super.m(action)

            val targetVector: PointF? = a(a)
            val threshold = offsetThreshold

            // A positive x or y component picks b.n.G() − 1 as the edge, a negative one picks 0,
            // and a zero vector gives −1, which skips the check; positive wins when components
            // differ.
            if (threshold > 0 && targetVector != null) {
                // edge position in the direction of the scroll
                val edgePosition = when {
                    (targetVector.x > 0) || (targetVector.y > 0) -> b.n.G() - 1
                    (targetVector.x < 0) || (targetVector.y < 0) -> 0
                    else -> -1
                }

                if (edgePosition >= 0) {
                    val edgeView = c?.F(edgePosition)
                    if (edgeView != null) {
                        // Example: a 25 and S 3 give distance 22, above 10, so action.d becomes
                        // 15; a 25 and S 47 give −22, so it becomes 35.
                        val distance = a - RecyclerView.m.S(edgeView)
                        if (kotlin.math.abs(distance) > threshold) {
                            // too far from the target: jump to within the threshold first
                            action.d = if (distance > 0) a - threshold else a + threshold
                            o = 0
                            p = 0
                        }
                    }
                }
            }
        }
    }
}
