/*
 * Table observer that forwards invalidations to a weakly held delegate. Once the delegate has been
 * garbage-collected, the next invalidation removes this wrapper from the tracker's observer map
 * under its lock. If removeIds then returns true for the wrapper's ids, it launches syncTriggers
 * asynchronously.
 */
package unnamed

import java.lang.ref.WeakReference
import kotlin.concurrent.withLock

private class InvalidationObserver(
        private val database: InvalidationTracker,
        delegate: ObserverHost.Observer
) : InvalidationTracker.TableObserver(delegate.tableNames) {
    /**
     * The weak reference lets the delegate be collected even though this wrapper stays registered.
     */
    @Suppress("LeakingThis")
    private val delegateRef = WeakReference<InvalidationTracker.TableObserver>(delegate)

    override fun onInvalidated(tables: Set<String>) {
        val observer = delegateRef.get()
        if (observer == null) {
            database.lock.withLock {
                database.observerMap.remove(this)
            }?.also { wrapper ->
                val gone = database.tracker.observerHelper.removeIds(wrapper.ids)
                if (gone) {
                    launch {
                        database.tracker.syncTriggers()
                    }
                }
            }
            return
        }
        observer.onInvalidated(tables)
    }
}
