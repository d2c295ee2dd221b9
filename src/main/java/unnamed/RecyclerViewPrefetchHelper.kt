/*
 * Sets up prefetching for a RecyclerView. setupPrefetch creates one visible-item set, one
 * ignored-item set and one shared job holder, and hands the same instances to the attach and
 * scroll listeners so every trigger works on common state. launchPrefetch starts a PrefetchLoop on
 * the main dispatcher in the given scope and returns its Job.
 */
package unnamed

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.Identifiable

val tempRect = Rect()

fun <E : Identifiable> RecyclerView.setupPrefetch(
    scope: CoroutineScope,
    itemsProducer: () -> List<E>,
    prefetchCallback: (E) -> Unit,
    getViewByItem: (E) -> Any?
) {
    val visibleItems = linkedSetOf<E>()
    val ignoredItems = linkedSetOf<E>()
    // A mutable holder lets the listeners read and replace the current prefetch job that this
    // function may start.
    val job = Ref.ObjectRef<Job?>()
    // The loop starts here only if the view is already attached, after a 500 ms initial delay;
    // otherwise nothing is launched at this point.
    if (isAttachedToWindow) {
        job.element = launchPrefetch(
            scope,
            this,
            itemsProducer,
            visibleItems,
            ignoredItems,
            prefetchCallback,
            getViewByItem,
            initialDelay = 500L
        )
    }

    addOnAttachStateChangeListener(PrefetchAttachListener(job, scope, this, itemsProducer, visibleItems, ignoredItems, prefetchCallback, getViewByItem))
    addOnScrollListener(PrefetchScrollListener(job, scope, this, itemsProducer, visibleItems, ignoredItems, prefetchCallback, getViewByItem))
}

fun <E : Identifiable> launchPrefetch(
    scope: CoroutineScope,
    view: RecyclerView,
    itemsProducer: () -> List<E>,
    visibleItems: LinkedHashSet<E>,
    ignoredItems: LinkedHashSet<E>,
    prefetchCallback: (E) -> Unit,
    getViewByItem: (E) -> Any?,
    initialDelay: Long
): Job {
    // The prefetch loop runs on the main dispatcher.
    @Suppress("UNCHECKED_CAST")
    return scope.launch(
        Dispatchers.Main,
        block = PrefetchLoop(
            view,
            itemsProducer,
            visibleItems,
            ignoredItems,
            prefetchCallback,
            getViewByItem,
            initialDelay,
            null
        ) as suspend CoroutineScope.() -> Unit
    )
}
