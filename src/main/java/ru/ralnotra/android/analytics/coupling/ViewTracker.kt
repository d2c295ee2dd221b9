/*
 * Reports adapter item IDs of a RecyclerView when they become completely visible and, optionally,
 * when they leave view after that. trackItemVisibility keeps two ID sets shared by all its
 * listeners and starts a coroutine loop on the main dispatcher that calls checkAndNotify and then
 * waits. Attaching, a scroll going idle and a drag starting each launch a loop with the matching
 * period, and detaching cancels it. checkAndNotify rebuilds the current ID set and diffs it
 * against the previous one to decide which callbacks fire.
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
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.ui.isCompletelyVisible

/**
 * One Rect is reused by every check across all tracked views; every check runs on
 * Dispatchers.Main, one at a time.
 */
private val clipRect = Rect()

/**
 * Loop period in milliseconds after attach or after a scroll goes idle; DELAY_SCROLL is the period
 * while dragging.
 */
private const val DELAY_IDLE = 500L
private const val DELAY_SCROLL = 60L

@JvmOverloads
fun RecyclerView.trackItemVisibility(
    scope: CoroutineScope,
    onItemCompletelyVisible: (String) -> Unit,
    onItemHiddenAfterCompletelyVisible: ((String) -> Unit)? = null
) {
    // IDs seen completely visible in the last check; diffing against it decides which callbacks
    // fire.
    val previousVisibleIds = mutableSetOf<String>()
    // IDs found in the current check; it is cleared and refilled on every pass.
    val visibleIds = mutableSetOf<String>()

    // Each event cancels or checks this job before starting another, so one loop keeps polling the
    // shared sets.
    var trackingJob: Job? = null

    // Запуск проверки сразу, если представление уже прикреплено
    if (isAttachedToWindow) {
        trackingJob = launchCheckJob(
            scope, DELAY_IDLE,
            this, previousVisibleIds, visibleIds,
            onItemCompletelyVisible, onItemHiddenAfterCompletelyVisible
        )
    }

    // Отслеживание присоединения и открепления представления от окна
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Skips restarting when a loop is already running, such as one launched by the
            // isAttachedToWindow branch.
            if (trackingJob?.isActive != true) {
                trackingJob = launchCheckJob(
                    scope, DELAY_IDLE,
                    this@trackItemVisibility, previousVisibleIds, visibleIds,
                    onItemCompletelyVisible, onItemHiddenAfterCompletelyVisible
                )
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // After detach the still-visible IDs are reported hidden. Both sets are then cleared,
            // so after reattach those IDs are reported visible again.
            trackingJob?.takeIf { it.isActive }?.cancel()

            onItemHiddenAfterCompletelyVisible?.let { hiddenCallback ->
                visibleIds.forEach { hiddenCallback.invoke(it) }
                visibleIds.clear()
                previousVisibleIds.clear()
            }
        }
    })

    // Отслеживание скроллинга
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    trackingJob?.takeIf { it.isActive }?.cancel()
                    trackingJob = launchCheckJob(
                        scope, DELAY_IDLE,
                        this@trackItemVisibility, previousVisibleIds, visibleIds,
                        onItemCompletelyVisible, onItemHiddenAfterCompletelyVisible
                    )
                }

                // SETTLING is not handled, so the 60 ms loop started by a drag keeps running
                // through a fling until IDLE swaps in the 500 ms one.
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    trackingJob?.takeIf { it.isActive }?.cancel()
                    trackingJob = launchCheckJob(
                        scope, DELAY_SCROLL,
                        this@trackItemVisibility, previousVisibleIds, visibleIds,
                        onItemCompletelyVisible, onItemHiddenAfterCompletelyVisible
                    )
                }
            }
        }
    })
}

private fun launchCheckJob(
    coroutineScope: CoroutineScope,
    delay: Long,
    view: RecyclerView,
    previousVisibleIds: MutableSet<String>,
    visibleIds: MutableSet<String>,
    onItemCompletelyVisible: (String) -> Unit,
    onItemHiddenAfterCompletelyVisible: ((String) -> Unit)? = null
) = coroutineScope.launch(Dispatchers.Main) {
    // Runs until cancelled; delay is where cancellation takes effect.
    while (true) {
        checkAndNotify(
            view, previousVisibleIds, visibleIds,
            onItemCompletelyVisible, onItemHiddenAfterCompletelyVisible
        )
        delay(delay)
    }
}

private fun checkAndNotify(
    view: RecyclerView,
    previousVisibleIds: MutableSet<String>,
    visibleIds: MutableSet<String>,
    onItemCompletelyVisible: (String) -> Unit,
    onItemHiddenAfterCompletelyVisible: ((String) -> Unit)? = null
) {
    // Without an adapter nothing is reported; an adapter that is not an ElementAdapter makes check
    // throw IllegalStateException.
    val adapter = view.adapter?.run {
        check(this is ElementAdapter) { "RecyclerView.Adapter must implement ElementAdapter." }
        this
    } ?: return

    // When the list itself is not completely visible, the pass is skipped and both sets keep their
    // contents.
    if (!view.isCompletelyVisible(clipRect)) return

    visibleIds.clear()

    // Собираем идентификаторы текущих видимых элементов
    view.children.forEach { child ->
        if (child.isCompletelyVisible(clipRect)) {
            val position = view.getChildAdapterPosition(child)
            adapter.getElementId(position)?.let { id ->
                visibleIds.add(id)
                // Вызываем только если элемент только что стал видимым
                if (previousVisibleIds.isEmpty() || id !in previousVisibleIds) {
                    onItemCompletelyVisible.invoke(id)
                }
            }
        }
    }

    onItemHiddenAfterCompletelyVisible?.run {
        // With previous {a, b} and current {a, c}, only b is reported hidden.
        val hiddenIds = previousVisibleIds.subtract(visibleIds)
        hiddenIds.forEach(this)

        previousVisibleIds.clear()
        previousVisibleIds.addAll(visibleIds)
    } ?: run {
        // Without a hidden callback an empty pass keeps the old set, so an item that disappears
        // and returns before any other item shows is not reported again.
        if (visibleIds.isNotEmpty()) {
            previousVisibleIds.clear()
            previousVisibleIds.addAll(visibleIds)
        }
    }
}
