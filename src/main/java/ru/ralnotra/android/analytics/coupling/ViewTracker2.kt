/*
 * Polls a RecyclerView on the main thread and reports each adapter item when it becomes completely
 * visible and, optionally, when it stops being so. The two public overloads keep two id sets per
 * tracked view. Every polling job launched for that view and its detach listener share these sets.
 * Attach and scroll-state events restart the polling coroutine: every 500 ms while idle and every
 * 60 ms once dragging starts. Each poll compares the current ids with the previous poll's ids to
 * choose which callbacks fire.
 */
package ru.ralnotra.android.analytics.coupling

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
import ru.ralnotra.android.common.model.Identifiable
import ru.ralnotra.android.common.ui.isCompletelyVisible

/**
 * Delegates with a null hidden callback, so only the visible events are reported.
 */
fun <E : Identifiable> RecyclerView.trackItemVisibility2(
    scope: CoroutineScope,
    itemsAccessor: () -> List<E>,
    onItemCompletelyVisible: (E) -> Unit,
    idSelector: (E) -> Any? = { it.id }
) {
    trackItemVisibility2(scope, itemsAccessor, onItemCompletelyVisible, null, idSelector)
}

fun <E : Identifiable> RecyclerView.trackItemVisibility2(
    scope: CoroutineScope,
    itemsAccessor: () -> List<E>,
    onItemCompletelyVisible: (E) -> Unit,
    onItemHiddenAfterCompletelyVisible: ((E) -> Unit)?,
    idSelector: (E) -> Any? = { it.id }
) {
    // lastVisibleIds holds the ids seen completely visible at the previous poll, and visibleIds
    // those of the current poll.
    val lastVisibleIds = mutableSetOf<Any?>()
    val visibleIds = mutableSetOf<Any?>()

    var job: Job? = null
    // When the view is not yet attached, the first job starts from onViewAttachedToWindow instead.
    if (isAttachedToWindow) {
        job = launchCheckJob(
            scope,
            this,
            itemsAccessor,
            lastVisibleIds,
            visibleIds,
            onItemCompletelyVisible,
            idSelector,
            onItemHiddenAfterCompletelyVisible,
            DELAY_IDLE
        )
    }

    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {
            // Launches nothing while the job started above is still running, so two loops do not
            // update the same sets.
            if (job == null || job?.isActive == false) {
                job = launchCheckJob(
                    scope,
                    this@trackItemVisibility2,
                    itemsAccessor,
                    lastVisibleIds,
                    visibleIds,
                    onItemCompletelyVisible,
                    idSelector,
                    onItemHiddenAfterCompletelyVisible,
                    DELAY_IDLE
                )
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            job?.cancel()

            // Without a hidden callback, the sets survive detaching, so after reattaching any ids
            // still visible are not reported again.
            val notifyHidden = onItemHiddenAfterCompletelyVisible ?: return

            val items = itemsAccessor.invoke()
            for (item in items) {
                item ?: continue
                if (visibleIds.contains(idSelector(item))) {
                    notifyHidden(item)
                }
            }
            // Clearing both sets makes every completely visible item count as new after
            // reattaching.
            visibleIds.clear()
            lastVisibleIds.clear()
        }
    })

    addOnScrollListener(object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                // While dragging, 60 ms polling catches items that pass quickly through the
                // viewport. SCROLL_STATE_SETTLING matches no branch, so the running job keeps its
                // current delay.
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    job?.cancel()

                    job = launchCheckJob(
                        scope,
                        this@trackItemVisibility2,
                        itemsAccessor,
                        lastVisibleIds,
                        visibleIds,
                        onItemCompletelyVisible,
                        idSelector,
                        onItemHiddenAfterCompletelyVisible,
                        DELAY_SCROLL
                    )
                }

                RecyclerView.SCROLL_STATE_IDLE -> {
                    job?.cancel()

                    job = launchCheckJob(
                        scope,
                        this@trackItemVisibility2,
                        itemsAccessor,
                        lastVisibleIds,
                        visibleIds,
                        onItemCompletelyVisible,
                        idSelector,
                        onItemHiddenAfterCompletelyVisible,
                        DELAY_IDLE
                    )
                }
            }
        }
    })
}

private fun <E : Identifiable> launchCheckJob(
    scope: CoroutineScope,
    view: RecyclerView,
    itemsAccessor: () -> List<E>,
    lastVisibleIds: MutableSet<Any?>,
    visibleIds: MutableSet<Any?>,
    onItemCompletelyVisible: (E) -> Unit,
    idSelector: (E) -> Any?,
    onItemHiddenAfterCompletelyVisible: ((E) -> Unit)?,
    delay: Long
): Job = scope.launch(Dispatchers.Main) {

    // delay is cancellable, so cancelling the job ends the loop between checks.
    while (isActive) {
        checkAndNotify(
            view,
            itemsAccessor,
            lastVisibleIds,
            visibleIds,
            onItemCompletelyVisible,
            idSelector,
            onItemHiddenAfterCompletelyVisible
        )

        delay(delay)
    }
}

/**
 * Scratch rectangle shared by every tracked view; all checks run on Dispatchers.Main, so uses of
 * it do not overlap.
 */
private val clipRect = Rect()

// Reports items that became completely visible since the previous check and,
// if requested, items that stopped being completely visible.
private fun <E : Identifiable> checkAndNotify(
    view: RecyclerView,
    itemsAccessor: () -> List<E>,
    lastVisibleIds: MutableSet<Any?>,
    visibleIds: MutableSet<Any?>,
    onItemCompletelyVisible: (E) -> Unit,
    idSelector: (E) -> Any?,
    onItemHiddenAfterCompletelyVisible: ((E) -> Unit)? = null
) {
    // When the RecyclerView itself is not fully visible, the poll reports nothing and both sets
    // keep their previous contents.
    if (!view.isCompletelyVisible(clipRect)) {
        return
    }

    visibleIds.clear()

    for (child in view.children) {
        if (!child.isCompletelyVisible(clipRect)) {
            continue
        }

        // A child being removed gives RecyclerView.NO_POSITION (-1), so getOrNull returns null and
        // the child is skipped.
        val adapterPosition = view.getChildAdapterPosition(child)

        val item = itemsAccessor.invoke().getOrNull(adapterPosition)

        item ?: continue

        val id = idSelector(item)

        visibleIds += id

        // With previous ids {A, B} and visible items A and C, only C is reported. With an empty
        // previous set, every visible item is reported.
        val skip = lastVisibleIds.isNotEmpty() && lastVisibleIds.contains(id)

        if (!skip) {
            onItemCompletelyVisible(item)
        }
    }

    if (onItemHiddenAfterCompletelyVisible != null) {
        // Continuing that example, hiddenIds is {B}. Items are found by id in the current list, so
        // an id missing from the list fires nothing.
        val hiddenIds = lastVisibleIds.minus(visibleIds)
        val items = itemsAccessor.invoke()
        for (item in items) {
            item ?: continue
            if (hiddenIds.contains(idSelector(item))) {
                onItemHiddenAfterCompletelyVisible(item)
            }
        }
    }

    // Stores this poll's ids as the baseline for the next comparison.
    lastVisibleIds.clear()
    lastVisibleIds.addAll(visibleIds)
}

/**
 * The idle interval is also used when polling first starts or restarts on attach.
 */
private const val DELAY_IDLE = 500L
private const val DELAY_SCROLL = 60L
