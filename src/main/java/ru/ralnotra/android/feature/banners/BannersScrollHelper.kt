/*
 * Keeps a banner list snapping to item starts. When autoScrollEnabled is set, it also moves the
 * list forward one item after five seconds of rest. attachToRecyclerView moves the listeners and
 * the adapter observer from the old list to the new one. Scroll idling and adapter changes both
 * call launchDelayScrollJob, which replaces the pending timer, so only one timer is pending at a
 * time. Any real movement cancels the timer, and the last item wraps back to position 0.
 */
package ru.ralnotra.android.feature.banners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.ui.widget.StartSnapOnScrollListener

/**
 * Хелпер автоскроллинга баннеров.
 */
internal class BannersScrollHelper(
    private val coroutineScope: CoroutineScope,
    private val autoScrollEnabled: Boolean
) {

    /**
     * Attached whether or not auto-scroll is enabled.
     */
    private val snapOnScrollListener = StartSnapOnScrollListener()

    /**
     * Built lazily, and only when auto-scroll is enabled, because both the add and remove paths
     * read it only in that case.
     */
    private val autoOnScrollListener by lazy(LazyThreadSafetyMode.NONE) {
        object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Смещения нет: если список в покое, перезапускаем автоскролл
                if (dx == 0 && dy == 0) {
                    val newState = recyclerView.scrollState
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        launchDelayScrollJob(recyclerView)
                    }
                } else {
                    // Any actual movement cancels the pending timer, whether it comes from the
                    // user or from this helper's own smooth scroll. onScrollStateChanged starts a
                    // new one once the list is idle again.
                    scrollJob?.cancel()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // After the automatic smooth scroll settles, this starts the next five-second
                // cycle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    launchDelayScrollJob(recyclerView)
                }
            }
        }
    }

    private val adapterDataObserver by lazy(LazyThreadSafetyMode.NONE) {
        object : RecyclerView.AdapterDataObserver() {

            private fun updateDelayScrollJob() {
                // With 0 or 1 items there is nothing to rotate, so the timer is dropped. For
                // example, inserting a second item raises itemCount to 2 and starts it.
                if ((recyclerView?.adapter?.itemCount ?: 0) > 1) {
                    recyclerView?.let(::launchDelayScrollJob)
                } else {
                    scrollJob?.cancel()
                }
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                updateDelayScrollJob()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                updateDelayScrollJob()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                updateDelayScrollJob()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                updateDelayScrollJob()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                updateDelayScrollJob()
            }
        }
    }

    /**
     * The single pending timer; each launch cancels and replaces it.
     */
    private var scrollJob: Job? = null
    private var recyclerView: RecyclerView? = null

    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Attaching the same view again does nothing, which avoids registering listeners and the
        // observer twice.
        if (this.recyclerView == recyclerView) {
            return
        }

        if (autoScrollEnabled) {
            // The old list's auto-scroll listener and observer are removed only when enabled,
            // because that is the only case in which they were added.
            scrollJob?.cancel()

            this.recyclerView?.apply {
                removeOnScrollListener(autoOnScrollListener)
                adapter?.unregisterAdapterDataObserver(adapterDataObserver)
            }
        }
        this.recyclerView?.removeOnScrollListener(snapOnScrollListener)
        this@BannersScrollHelper.recyclerView = recyclerView

        if (autoScrollEnabled) {
            recyclerView?.apply {
                addOnScrollListener(autoOnScrollListener)
                // When auto-scroll is on, the RecyclerView must already have an adapter; otherwise
                // this throws IllegalStateException.
                adapter?.registerAdapterDataObserver(adapterDataObserver)
                    ?: throw IllegalStateException("An adapter is not set to RecyclerView.")
            }
        }

        this.recyclerView?.addOnScrollListener(snapOnScrollListener)
    }

    private fun launchDelayScrollJob(view: RecyclerView) {
        scrollJob?.cancel()
        scrollJob = coroutineScope.launch {
            delay(5_000)
            // Requires a LinearLayoutManager on the view; any other layout manager fails the cast
            // when the timer fires.
            with(view.layoutManager as LinearLayoutManager) {
                // Example with itemCount 4: if item 1 is fully visible, it scrolls to 2. If item 3
                // is fully visible, it jumps to 0. If no item is fully visible, the first partly
                // visible one is used.
                var scrollToPosition = findFirstCompletelyVisibleItemPosition()
                if (scrollToPosition == RecyclerView.NO_POSITION) {
                    scrollToPosition = findFirstVisibleItemPosition()
                }
                if (scrollToPosition < itemCount - 1) {
                    view.smoothScrollToPosition(scrollToPosition + 1)
                } else {
                    // The wrap back to the first banner is instant, not animated.
                    view.scrollToPosition(0)
                }
            }
        }
    }
}
