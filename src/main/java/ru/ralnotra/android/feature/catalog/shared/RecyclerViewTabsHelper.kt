/*
 * Keeps a SlidingTabStrip in step with a RecyclerView whose adapter implements
 * RecyclerViewTabAdapter: scrolling selects the tab for the visible section, and forcing a tab
 * smooth-scrolls the list to it. attach registers a scroll listener and an adapter data observer,
 * and detach removes them along with any pending scroll. Each tab view carries its tab object as
 * its tag, and findPositionFor matches tags with equals. A tab forced while an async diff is
 * pending is kept in tabToActivate and replayed from the observer's first change callback.
 * isAutoActivationEnabled stops scroll-driven selection from overriding a forced tab until the
 * user drags or scrolls to the top.
 */
package ru.ralnotra.android.feature.catalog.shared

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import kotlin.math.abs
import ru.ralnotra.android.feature.catalog.widget.SlidingTabStrip

class RecyclerViewTabsHelper {

    // When the target is more than jumpDiff items away, jumps close to it first and then scrolls smoothly.
    private class JumpLinearSmoothScroller(context: Context, private val jumpDiff: Int) : LinearSmoothScroller(context) {

        /**
         * Compares the edge child in the scroll direction (the last child going forward, the first
         * going back) with targetPosition. If the gap exceeds jumpDiff, it jumps to jumpDiff items
         * short of the target. For example, with target 50, last child at 5 and jumpDiff 10, diff
         * is 45, so it jumps to 40 and smooth-scrolls the last 10.
         */
        override fun updateActionForInterimTarget(action: Action) {
            super.updateActionForInterimTarget(action)

            val scrollVector = computeScrollVectorForPosition(targetPosition)

            if (jumpDiff > 0 && scrollVector != null) {
                val firstVisibleChildIndex = when {
                    scrollVector.x > 0f || scrollVector.y > 0f -> {
                        childCount - 1
                    }
                    scrollVector.x < 0f || scrollVector.y < 0f -> {
                        0
                    }
                    else -> {
                        -1
                    }
                }

                if (firstVisibleChildIndex >= 0) {
                    val layoutManager = layoutManager
                    if (layoutManager != null) {
                        val firstVisibleChild = layoutManager.getChildAt(firstVisibleChildIndex)
                        if (firstVisibleChild != null) {
                            val firstVisiblePosition = layoutManager.getPosition(firstVisibleChild)
                            val diff = targetPosition - firstVisiblePosition
                            if (abs(diff) > jumpDiff) {
                                action.jumpTo(if (diff > 0) targetPosition - jumpDiff else targetPosition + jumpDiff)
                                // Clears the interim distance that the super call just set, since
                                // the jump replaces that interim scroll.
                                mInterimTargetDx = 0
                                mInterimTargetDy = 0
                            }
                        }
                    }
                }
            }
        }

        /**
         * The target item ends up aligned with the top of the list.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    /**
     * True from construction, and again after each updateAdapter on an async adapter, until the
     * observer's next change callback.
     */
    private var waitDiffResult = true

    private var smoothScrollRunnable: Runnable? = null

    private var recyclerView: RecyclerView? = null
    private var tabsContainer: SlidingTabStrip? = null

    /**
     * activatedTab is the tab last selected by this helper; tabToActivate is a forced tab waiting
     * for the diff to land.
     */
    private var activatedTab: Any? = null
    private var tabToActivate: Any? = null

    private var isAutoActivationEnabled = true

    fun attach(recyclerView: RecyclerView, tabsContainer: SlidingTabStrip?) {
        recyclerView.addOnScrollListener(recyclerScrollListener)

        // Called only for validation: it throws if an adapter is set that does not implement
        // RecyclerViewTabAdapter.
        tabAdapter(recyclerView)

        this.recyclerView = recyclerView
        // Only the adapter present at attach time is observed.
        recyclerView.adapter?.registerAdapterDataObserver(adapterItemsObserver)
        this.tabsContainer = tabsContainer
    }

    fun detach() {
        // Cancels a posted scroll so it cannot run after detaching.
        smoothScrollRunnable?.also {
            recyclerView?.removeCallbacks(it)
        }
        smoothScrollRunnable = null

        recyclerView?.adapter?.unregisterAdapterDataObserver(adapterItemsObserver)
        recyclerView?.removeOnScrollListener(recyclerScrollListener)

        recyclerView = null
        tabsContainer = null
    }

    fun <T> updateTabs(tabs: List<T>, createView: (T) -> View) {
        val container = tabsContainer ?: return

        // Forgets the active tab if it is no longer among the new tabs, compared with equals.
        activatedTab?.also { tab ->
            if (tabs.find { it == tab } == null) {
                activatedTab = null
            }
        }

        container.removeAllTabs()

        for (tab in tabs) {
            val tabView: View = createView.invoke(tab as T)
            // The tag is what findPositionFor matches against.
            tabView.tag = tab
            container.addTab(tabView)

            // Restores the selection to the index of the tab just added.
            if (activatedTab == tab) {
                container.selectedItem = container.tabsCount - 1
            }
        }

        // If no tab is selected, one is chosen from the visible list items.
        if (container.selectedItem == -1) {
            autoActivateTab()
        }
    }

    /**
     * Only the async adapter sets waitDiffResult, so its change callback can replay a forced tab.
     * A plain AbsDelegationAdapter is updated in place. Any other adapter throws, and having no
     * adapter is a no-op.
     */
    fun updateAdapter(items: List<*>) {
        if (recyclerView?.adapter is AsyncListDifferDelegationAdapter<*>) {
            waitDiffResult = true
            recyclerView?.adapter?.also {
                (it as? AsyncListDifferDelegationAdapter<Any>)?.setItems(items)
            }
        } else if (recyclerView?.adapter is AbsDelegationAdapter<*>) {
            recyclerView?.adapter?.also {
                (it as? AbsDelegationAdapter<Any>)?.setItems(items)
            }
        } else {
            if (recyclerView?.adapter != null) {
                throw IllegalStateException("recyclerView.adapter is not from com.hannesdorfmann.adapterdelegates4")
            }
        }
    }

    fun forceActivateTab(tab: Any) {
        val recyclerViewLocal = recyclerView ?: return
        val containerLocal = tabsContainer ?: return
        val tabsAdapter = tabAdapter(recyclerViewLocal) ?: return

        // While a diff is pending the tab is remembered for replay; otherwise any earlier pending
        // tab is cleared.
        tabToActivate = if (waitDiffResult) {
            tab
        } else {
            null
        }

        val adapterPosition = tabsAdapter.getAdapterPosition(tab)
        // When the tab has an adapter position, auto-activation is disabled, so the scroll toward
        // the tab does not reselect other tabs on the way.
        if (adapterPosition >= 0) {
            isAutoActivationEnabled = false

            activatedTab = tab

            containerLocal.selectedItem = findPositionFor(tab)

            smoothScrollTo(adapterPosition)
        } else {
            // If the tab is not in the list yet, the helper falls back to the visible items when
            // nothing is active or selected.
            if (activatedTab == null || containerLocal.selectedItem == -1) {
                autoActivateTab()
            }
        }
    }

    /**
     * Works from the completely visible range. At the top it scans forward for the first tab. If
     * more items lie below the viewport than are visible, it scans up from the first visible item.
     * For example, with 100 items and items 10 to 14 visible, 85 is greater than 5, so it scans 10
     * downTo 0. Near the end, it scans up from the lowest visible non-tab item.
     */
    private fun autoActivateTab() {
        val containerLocal = tabsContainer ?: return
        val recyclerViewLocal = recyclerView ?: return
        val manager = recyclerViewLocal.layoutManager as? LinearLayoutManager ?: return
        var firstVisiblePosition = manager.findFirstCompletelyVisibleItemPosition()
        var lastVisiblePosition = manager.findLastCompletelyVisibleItemPosition()
        var tabToSelectPosition = -1

        // Both are -1 when no item is fully visible, and then the selection is left unchanged.
        if (firstVisiblePosition != -1 && lastVisiblePosition != -1) {
            val tabsAdapter = tabAdapter(recyclerViewLocal) ?: return

            // Order in which adapter positions are searched for a tab to select
            val progression = when {
                firstVisiblePosition == 0 -> 0 until manager.itemCount
                manager.itemCount - 1 - lastVisiblePosition > (lastVisiblePosition - firstVisiblePosition + 1) -> firstVisiblePosition downTo 0
                else -> {
                    for (i in lastVisiblePosition downTo firstVisiblePosition) {
                        if (tabsAdapter.getTab(i) == null) {
                            lastVisiblePosition = i
                            break
                        }
                    }

                    lastVisiblePosition downTo 0
                }
            }

            isAutoActivationEnabled = true

            for (i in progression) {
                val tab = tabsAdapter.getTab(i) ?: continue
                val tabPosition = findPositionFor(tab)
                if (tabPosition != -1) {
                    tabToSelectPosition = tabPosition
                    activatedTab = tab
                    break
                }
            }

            // Stays -1 and clears the selection when no tab in the scanned range is in the strip.
            containerLocal.selectedItem = tabToSelectPosition
        }
    }

    /**
     * Linear search by tag; returns -1 when there is no strip or no match.
     */
    private fun findPositionFor(value: Any): Int {
        val containerLocal = tabsContainer ?: return -1
        for (i in 0 until containerLocal.tabsCount) {
            val tabView = containerLocal.getTabAt(i)
            if (tabView?.tag?.equals(value) == true) {
                return i
            }
        }

        return -1
    }

    /**
     * Returns null only when there is no adapter.
     */
    private fun tabAdapter(recyclerView: RecyclerView): RecyclerViewTabAdapter? {
        recyclerView.adapter?.also {
            return (it as? RecyclerViewTabAdapter) ?: throw IllegalStateException("RecyclerView.Adapter must implement RecyclerViewTabAdapter")
        }
        return null
    }

    fun scrollToTop() {
        isAutoActivationEnabled = true
        smoothScrollTo(0)
    }

    /**
     * Cancels any earlier posted scroll so that only the latest target runs. Posting defers the
     * scroll to a later main-loop pass, after an adapter update has had a chance to lay out.
     */
    private fun smoothScrollTo(position: Int) {
        val recyclerViewLocal = recyclerView ?: return

        smoothScrollRunnable?.also {
            recyclerViewLocal.removeCallbacks(it)
        }

        val runnable = Runnable {
            recyclerView?.also {
                (it.layoutManager as? LinearLayoutManager)?.apply {
                    val linearSmoothScroller = JumpLinearSmoothScroller(it.context, 10)
                    linearSmoothScroller.targetPosition = position
                    startSmoothScroll(linearSmoothScroller)
                }
            }
            // Drops the reference once the scroll has started, so detach has nothing left to
            // cancel.
            smoothScrollRunnable = null
        }

        recyclerViewLocal.post(runnable)
        smoothScrollRunnable = runnable
    }

    private val adapterItemsObserver = object : RecyclerView.AdapterDataObserver() {

        // The first change after an async setItems clears the flag before replaying, so
        // forceActivateTab then clears tabToActivate instead of keeping it.
        override fun onChanged() {
            if (waitDiffResult) {
                waitDiffResult = false
                tabToActivate?.also { forceActivateTab(it) }
            }
        }

        // Every range callback is handled the same way as a full change.
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }
    }

    private val recyclerScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // A user drag hands selection back to scroll position.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isAutoActivationEnabled = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // onScrolled also fires for programmatic smooth scrolls, which is why the flag is
            // checked.
            if (isAutoActivationEnabled) {
                autoActivateTab()
            }
        }
    }
}
