/*
 * Reports which catalog entries of a RecyclerView have become completely visible, and which blocks
 * they belong to, by polling the visible children in a coroutine on the main dispatcher. The
 * extension creates the id sets and one job slot, and its attach and scroll listeners cancel or
 * restart the polling loop. Each pass compares the ids seen now with those from the previous pass
 * and fires callbacks only for new ids, so an entry that stays on screen is reported once until it
 * leaves.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.ui.isCompletelyVisible
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem

/**
 * Pause between passes while the list is idle or has just been attached.
 */
private const val DELAY_IDLE = 500L
/**
 * Shorter pause used from the start of a drag, so items passing through the screen while scrolling
 * are still sampled.
 */
private const val DELAY_SCROLL = 60L

/**
 * One Rect reused by every isCompletelyVisible call here; those calls run only on the main
 * dispatcher, so they do not overlap.
 */
private val clipRect = Rect()

/**
 * Трекер для отслеживания видимых элементов с идентификаторами [ICatalogItem.id].
 */
internal fun RecyclerView.trackMenuItemsVisibility(
    scope: CoroutineScope,
    itemsAccessor: () -> List<ICatalogItem>,
    onItemCompletelyVisible: (itemId: String) -> Unit,
    onBlockVisible: (blockId: String) -> Unit
) {
    // Для корректной работы трекера необходимо хранить предыдущие состояния во избежании лишних вызовов [onItemCompletelyVisible] и [onBlockVisible].
    val previouslyVisibleIds = mutableSetOf<String>()
    val previouslyVisibleBlockIds = mutableSetOf<String>()

    // These two sets are scratch buffers refilled on every pass, while the previously* sets hold
    // the last pass's result; all four outlive any single job.
    val visibleIds = mutableSetOf<String>()
    val visibleBlockIds = mutableSetOf<String>()

    // Single slot read and replaced by both listeners below; they cancel the held job before
    // starting another, except on attach.
    var trackingJob: Job? =
        if (isAttachedToWindow) {
            // Started at once because the attach listener added below fires only on later
            // attaches.
            launchTrackingJob(
                scope,
                this,
                itemsAccessor,
                previouslyVisibleIds,
                visibleIds,
                previouslyVisibleBlockIds,
                visibleBlockIds,
                onItemCompletelyVisible,
                onBlockVisible,
                DELAY_IDLE
            )
        } else {
            null
        }

    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Skips relaunching while a loop is still active, for example one started by a
            // scroll-idle event.
            if (trackingJob == null || trackingJob?.isActive == false) {
                trackingJob = launchTrackingJob(
                    scope,
                    this@trackMenuItemsVisibility,
                    itemsAccessor,
                    previouslyVisibleIds,
                    visibleIds,
                    previouslyVisibleBlockIds,
                    visibleBlockIds,
                    onItemCompletelyVisible,
                    onBlockVisible,
                    DELAY_IDLE
                )
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Only the job stops; the snapshot sets stay filled, so entries still visible after
            // reattaching are not reported again.
            trackingJob?.cancel()
        }

    })

    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // Cancelling first keeps two loops from filling the shared sets at once.
                    trackingJob?.cancel()
                    trackingJob = launchTrackingJob(
                        scope,
                        this@trackMenuItemsVisibility,
                        itemsAccessor,
                        previouslyVisibleIds,
                        visibleIds,
                        previouslyVisibleBlockIds,
                        visibleBlockIds,
                        onItemCompletelyVisible,
                        onBlockVisible,
                        DELAY_IDLE
                    )
                }
                // SCROLL_STATE_SETTLING has no branch, so the fast loop started on drag keeps
                // running through a fling until the list turns idle.
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    trackingJob?.cancel()
                    trackingJob = launchTrackingJob(
                        scope,
                        this@trackMenuItemsVisibility,
                        itemsAccessor,
                        previouslyVisibleIds,
                        visibleIds,
                        previouslyVisibleBlockIds,
                        visibleBlockIds,
                        onItemCompletelyVisible,
                        onBlockVisible,
                        DELAY_SCROLL
                    )
                }
            }
        }

    })
}

/** Запускает [launchCheckJob] с заданной задержкой между проверками. */
private fun launchTrackingJob(
    scope: CoroutineScope,
    view: RecyclerView,
    itemsAccessor: () -> List<ICatalogItem>,
    visibleItemsIds: MutableSet<String>,
    currentVisibleItemIds: MutableSet<String>,
    visibleBlockIds: MutableSet<String>,
    currentVisibleBlockIds: MutableSet<String>,
    onItemCompletelyVisible: (itemId: String) -> Unit,
    onBlockVisible: (blockId: String) -> Unit,
    delayMillis: Long
) = launchCheckJob(
    scope,
    delayMillis,
    view,
    itemsAccessor,
    visibleItemsIds,
    currentVisibleItemIds,
    visibleBlockIds,
    currentVisibleBlockIds,
    onItemCompletelyVisible,
    onBlockVisible
)

/** Периодически проверяет видимые элементы и вызывает [onItemCompletelyVisible] и [onBlockVisible]. */
private fun launchCheckJob(
    scope: CoroutineScope,
    delayMillis: Long,
    view: RecyclerView,
    itemsAccessor: () -> List<ICatalogItem>,
    visibleItemsIds: MutableSet<String>,
    currentVisibleItemIds: MutableSet<String>,
    visibleBlockIds: MutableSet<String>,
    currentVisibleBlockIds: MutableSet<String>,
    onItemCompletelyVisible: (itemId: String) -> Unit,
    onBlockVisible: (blockId: String) -> Unit
) =
    scope.launch(Dispatchers.Main) {
        // The first check runs immediately on launch, then the loop waits delayMillis between
        // passes.
        while (isActive) {
            checkAndNotify(
                view,
                itemsAccessor,
                visibleItemsIds,
                currentVisibleItemIds,
                visibleBlockIds,
                currentVisibleBlockIds,
                onItemCompletelyVisible,
                onBlockVisible,
            )
            delay(delayMillis)
        }
    }

private fun checkAndNotify(
    view: RecyclerView,
    itemsAccessor: () -> List<ICatalogItem>,
    visibleItemsIds: MutableSet<String>,
    currentVisibleItemIds: MutableSet<String>,
    visibleBlockIds: MutableSet<String>,
    currentVisibleBlockIds: MutableSet<String>,
    onItemCompletelyVisible: (itemId: String) -> Unit,
    onBlockVisible: (blockId: String) -> Unit,
) {
    // Returning before anything is cleared keeps the previous snapshot, so entries are not
    // reported again once children reappear.
    if (!view.children.any()) {
        return
    }

    currentVisibleItemIds.clear()
    currentVisibleBlockIds.clear()

    view.children
        .forEach { child ->
            if (child.isCompletelyVisible(clipRect)) {
                // The adapter position indexes the list from itemsAccessor, read anew for each
                // child; NO_POSITION (-1) or a position past the end yields null and the child is
                // ignored.
                val id = view.getChildAdapterPosition(child)
                itemsAccessor().getOrNull(id)?.let { item ->
                    val itemId = item.id
                    val blockId = item.blockId
                    currentVisibleItemIds.add(itemId)
                    if (blockId != null) {
                        currentVisibleBlockIds.add(blockId)
                    }
                    // Fires during the scan for ids absent from the last pass: previous {A, B},
                    // now A, B and C fully visible, so only C is reported.
                    if (visibleItemsIds.isEmpty() || itemId !in visibleItemsIds) {
                        onItemCompletelyVisible.invoke(itemId)
                    }
                }
            }
        }

    // Block callbacks run after the scan: previous blocks {X}, now {X, Y} gives one call, with Y.
    currentVisibleBlockIds
        .minus(visibleBlockIds)
        .forEach(onBlockVisible)

    // The snapshot is replaced only after both comparisons; entries that left the screen drop out
    // and fire again when they return.
    visibleBlockIds.clear()
    visibleBlockIds.addAll(currentVisibleBlockIds)

    visibleItemsIds.clear()
    visibleItemsIds.addAll(currentVisibleItemIds)
}
