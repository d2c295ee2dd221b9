/*
 * Keeps a strip of tabs in step with a RecyclerView: scrolling selects the tab whose adapter item
 * sits nearest the visible window, and forcing a tab smooth-scrolls the list to that tab's item.
 * attach installs a scroll listener and an adapter data observer, and detach removes them along
 * with any pending scroll. Tabs are matched by equality against strip view tags and against the
 * adapter's getTab results. When updateAdapter hands items to an async differ, a forced tab is
 * remembered and replayed on the next adapter change notification. updateTabs, forceActivateTab
 * and autoActivateTab return without effect until attach has supplied a tabs container.
 */
package ru.ralnotra.android.feature.catalog.shared

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs

class RecyclerViewTabsHelperRedesign {
    private var recyclerView: RecyclerView? = null
    private var smoothScrollRunnable: Runnable? = null
    /**
     * Cleared by forceActivateTab so the programmatic scroll does not reselect tabs on every
     * onScrolled; set again when the user drags, on scrollToTop, or by autoActivateTab.
     */
    private var isAutoActivationEnabled: Boolean = true
    private var activatedTab: Any? = null
    /**
     * Tab forced while a diff result is pending, replayed by the data observer once the adapter
     * reports a change.
     */
    private var tabToActivate: Any? = null
    /**
     * Starts true, so the first adapter notification after attach also replays a pending tab.
     */
    private var waitDiffResult = true
    private var tabsContainer: SlidingTabStripRedesign? = null

    /**
     * Every kind of notification funnels into onChanged, so the replay runs at most once per armed
     * flag, whatever range changed.
     */
    private val adapterItemsObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            if (waitDiffResult) {
                // Cleared before forceActivateTab runs, so inside that call takeIf sees false and
                // tabToActivate is reset to null instead of being replayed again.
                waitDiffResult = false
                tabToActivate?.let { item ->
                    forceActivateTab(item)
                }
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }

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
    }

    private val recyclerScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (isAutoActivationEnabled) {
                autoActivateTab()
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only a user drag re-enables auto activation after a forced scroll.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isAutoActivationEnabled = true
            }
        }
    }

    fun attach(recyclerView: RecyclerView, tabsContainer: SlidingTabStripRedesign?) {
        recyclerView.addOnScrollListener(recyclerScrollListener)
        // Called for its type check alone: it throws when the adapter is not a
        // RecyclerViewTabAdapterRedesign; the result is ignored.
        tabAdapter(recyclerView)
        this.recyclerView = recyclerView
        // The observer goes onto the adapter present now; an adapter set later is not observed.
        recyclerView.adapter?.registerAdapterDataObserver(adapterItemsObserver)
        this.tabsContainer = tabsContainer
    }

    fun detach() {
        smoothScrollRunnable?.let {
            recyclerView?.removeCallbacks(it)
            smoothScrollRunnable = null
        }
        recyclerView?.adapter?.unregisterAdapterDataObserver(adapterItemsObserver)
        recyclerView?.removeOnScrollListener(recyclerScrollListener)
        recyclerView = null
        tabsContainer = null
    }

    /**
     * Runs on the main dispatcher, and the returned Job lets callers wait for or cancel the
     * rebuild.
     */
    fun <T> updateTabs(
        tabs: List<T>,
        createView: (T) -> View
    ): Job = CoroutineScope(Dispatchers.Main).launch {
        val tabsContainer = tabsContainer ?: return@launch
        activatedTab?.let {
            // A previously activated tab missing from the new list is forgotten, so it cannot be
            // reselected below.
            if (tabs.none { tab -> tab == activatedTab }) {
                activatedTab = null
            }
        }
        val noChildren = tabsContainer.getAllChildren().isEmpty()
        if (!noChildren) {
            tabsContainer.remove(this@launch)
        }
        tabs.forEachIndexed { i, tab ->
            val view = createView(tab)
            view.tag = tab
            if (noChildren) {
                tabsContainer.addTab(view)
            } else {
                // With existing children, the first tab view is reused by copying text and tag;
                // createView must then return a TextView for the first tab or the cast throws.
                if (i == 0) {
                    tabsContainer.changeFirstTextViewText((view as TextView).text.toString())
                    tabsContainer.getTabAt(0)?.tag = tab
                } else {
                    tabsContainer.addTab(view)
                }
            }
            if (activatedTab == tab) {
                // The view just added is last, so tabsCount - 1 is its index; e.g. the third tab
                // added gives index 2.
                tabsContainer.setSelectedItem(tabsContainer.tabsCount - 1)
            }
        }
        // активация вкладки, если ни одна не выбрана
        if (tabsContainer.selectedItem == -1) {
            autoActivateTab()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun updateAdapter(items: List<*>) {
        val adapter = recyclerView?.adapter
        when (adapter) {
            is AsyncListDifferDelegationAdapter<*> -> {
                // Armed before setItems so the observer callback fired when the async diff lands
                // replays the forced tab.
                waitDiffResult = true
                (adapter as AsyncListDifferDelegationAdapter<Any?>).setItems(items)
            }
            is AbsDelegationAdapter<*> -> {
                (adapter as AbsDelegationAdapter<Any?>).setItems(items)
            }
            // A missing adapter is ignored; any adapter outside the delegates library throws.
            null -> {
                // do nothing
            }
            else -> throw IllegalStateException(
                "recyclerView.adapter is not from com.hannesdorfmann.adapterdelegates4"
            )
        }
    }

    fun forceActivateTab(tab: Any) {
        val recyclerView = this.recyclerView ?: return
        val tabsContainer = this.tabsContainer ?: return
        val adapter = tabAdapter(recyclerView) ?: return
        // Kept only while a diff is pending, so the observer can retry once the item appears.
        tabToActivate = tab.takeIf { waitDiffResult }
        // A negative position means the item is not in the adapter yet.
        val position = adapter.getAdapterPosition(tab)
        if (position >= 0) {
            isAutoActivationEnabled = false
            activatedTab = tab
            // findPositionFor yields -1 when no strip view carries this tag.
            tabsContainer.setSelectedItem(findPositionFor(tab))
            smoothScrollTo(position)
        } else {
            // Falls back to scroll-based selection only if nothing is active or selected, leaving
            // an existing selection in place.
            if (activatedTab == null || tabsContainer.selectedItem == -1) {
                autoActivateTab()
            }
            // item not in adapter yet, wait for load data and activate when needed
        }
    }

    fun scrollToTop() {
        isAutoActivationEnabled = true
        smoothScrollTo(0)
    }

    private fun smoothScrollTo(position: Int) {
        val recyclerView = this.recyclerView ?: return
        // Cancelling the previous runnable ensures only the latest target scrolls.
        smoothScrollRunnable?.let {
            recyclerView.removeCallbacks(it)
        }
        val scrollRunnable = Runnable {
            // Reads the field again at run time, so a runnable that fires after detach does
            // nothing.
            this.recyclerView?.let {
                (it.layoutManager as? LinearLayoutManager)?.run {
                    // Positions further than 10 away are jumped over before smooth scrolling.
                    val smoothScroller = JumpLinearSmoothScroller(it.context, 10)
                    smoothScroller.targetPosition = position
                    startSmoothScroll(smoothScroller)
                }
            }
            smoothScrollRunnable = null
        }
        recyclerView.post(scrollRunnable)
        smoothScrollRunnable = scrollRunnable
    }

    /**
     * Linear search by tag equality, returning -1 when no strip view matches.
     */
    private fun findPositionFor(tab: Any?): Int {
        val tabsContainer = this.tabsContainer ?: return -1
        for (i in 0 until tabsContainer.tabsCount) {
            if (tabsContainer.getTabAt(i)?.tag == tab) {
                return i
            }
        }
        return -1
    }

    private fun autoActivateTab() {
        val recyclerView = this.recyclerView ?: return
        val adapter = tabAdapter(recyclerView) ?: return
        val tabsContainer = this.tabsContainer ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Only completely visible items count; if none is, selection is left unchanged.
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION
            || lastVisibleItemPosition == RecyclerView.NO_POSITION
        ) {
            return
        }
        val visibleItemCount = lastVisibleItemPosition - firstVisibleItemPosition + 1
        // Example: 50 items, visible 10..14 gives visibleItemCount 5 and endItemsCount 35, so the
        // scan runs 10 downTo 0; with visible 43..47 only 2 remain below and the else branch runs.
        val endItemsCount = layoutManager.itemCount - 1 - lastVisibleItemPosition
        val rangeToCheck = when {
            // top of recyclerView: check items from the start
            firstVisibleItemPosition == 0 -> 0 until layoutManager.itemCount
            // down left
            endItemsCount > visibleItemCount -> firstVisibleItemPosition downTo 0
            // up left
            else -> {
                // found nearest to bottom `lastVisibleItemPosition` without any tab activation
                val positionToCheck = (lastVisibleItemPosition downTo firstVisibleItemPosition)
                    .firstOrNull { position ->
                        adapter.getTab(position) == null
                    } ?: lastVisibleItemPosition
                positionToCheck downTo 0
            }
        }
        // Re-enabled here, so any scroll after this selection keeps auto-selecting.
        isAutoActivationEnabled = true
        var selectedPosition = RecyclerView.NO_POSITION
        // The first position whose tab has a strip view wins; if none matches, NO_POSITION (-1) is
        // passed and the selection is cleared.
        for (position in rangeToCheck) {
            val tab = adapter.getTab(position)
            if (tab != null) {
                selectedPosition = findPositionFor(tab)
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    activatedTab = tab
                    break
                }
            }
        }
        tabsContainer.setSelectedItem(selectedPosition)
    }

    /**
     * Returns null for a missing adapter but throws for an adapter of the wrong type.
     */
    private fun tabAdapter(recyclerView: RecyclerView): RecyclerViewTabAdapterRedesign? {
        val recyclerAdapter = recyclerView.adapter ?: return null
        if (recyclerAdapter !is RecyclerViewTabAdapterRedesign) {
            throw IllegalStateException("RecyclerView.Adapter must implement RecyclerViewTabAdapter")
        }
        return recyclerAdapter
    }

    private class JumpLinearSmoothScroller(
        context: Context,
        private val jumpDiff: Int
    ) : LinearSmoothScroller(context) {

        override fun getVerticalSnapPreference(): Int {
            // Aligns the target item with the top edge when scrolling vertically.
            return SNAP_TO_START
        }

        /**
         * When the target lies more than jumpDiff positions beyond the edge child in the scroll
         * direction, the scroller jumps to jumpDiff positions short of it and smooth scrolls the
         * rest; e.g. jumpDiff 10, last child at 5, target 40 gives window 35 and a jump to 30.
         */
        override fun updateActionForInterimTarget(action: Action) {
            super.updateActionForInterimTarget(action)
            val layoutManager = layoutManager ?: return
            val vector = computeScrollVectorForPosition(targetPosition)
            if (jumpDiff > 0 && vector != null) {
                val indexOfChild = when {
                    vector.x > 0 -> {
                        childCount - 1
                    }
                    vector.y > 0 -> {
                        childCount - 1
                    }
                    vector.x < 0 || vector.y < 0 -> {
                        0
                    }
                    else -> {
                        -1
                    }
                }
                if (indexOfChild < 0) {
                    return
                }
                layoutManager.getChildAt(indexOfChild)?.let { child ->
                    val positionWindow = targetPosition - layoutManager.getPosition(child)
                    if (abs(positionWindow) > jumpDiff) {
                        action.jumpTo(
                            if (positionWindow > 0) {
                                targetPosition - jumpDiff
                            } else {
                                targetPosition + jumpDiff
                            }
                        )
                        // The interim distances set by super are zeroed because the jump replaces
                        // that interim scroll.
                        mInterimTargetDx = 0
                        mInterimTargetDy = 0
                    }
                }
            }
        }
    }
}
