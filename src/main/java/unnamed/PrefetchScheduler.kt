/*
 * Schedules prefetch requests for list indices through an optional Scheduler, sharing one
 * PrefetchQueue across all requests. Without a scheduler, schedulePrefetch returns a no-op token
 * and PrefetchSlot records nothing.
 */
package unnamed

import java.util.ArrayList

class PrefetchScheduler() {
    var scheduler: Scheduler? = null
    val queue = PrefetchQueue()
    var callback: Function1<in SelectionCallback, Unit>? = null
    var count = 0
    var root: CatalogCallback? = null
    var lastIndex = -1
    var lastScheduledIndex = -1

    constructor(root: CatalogCallback?, callback: Function1<in SelectionCallback, Unit>?) : this() {
        this.root = root
        this.callback = callback
    }

    /**
     * When the root is a PrefetchRoot, reverse picks high priority over low priority. Otherwise
     * the request goes to onCatalogResult. The request itself is returned as the token.
     */
    fun schedulePrefetch(index: Int, bits: Long, reverse: Boolean, callback: PrefetchReceiver?): PrefetchToken {
        scheduler?.let { scheduler ->
            val root = scheduler.root
            val root2 = root as? PrefetchRoot
            val request = scheduler.Request(index, queue, root2, callback)
            // The bits value is wrapped unchanged into Constraints.
            request.constraints = Constraints(bits)
            if (root is PrefetchRoot) {
                if (reverse) root.scheduleHighPriority(request) else root.scheduleLowPriority(request)
            } else {
                root.onCatalogResult(request)
            }
            // Records the index in a trace section named for lazy-list prefetch scheduling.
            SdkVersionGuard.traceIfSupported(index.toLong(), "compose:lazy:schedule_prefetch:index")
            return request
        } ?: return NoOpCallback4.instance
    }

    interface PrefetchListener

    interface PrefetchToken {
        fun start()
        fun cancel()
    }

    inner class PrefetchSlot(val index: Int) : SelectionCallback {
        val pending: MutableList<Scheduler.Request> = ArrayList()

        override val selectedIndex: Int
            get() {
                return index
            }

        /**
         * Queues a request for heroSlot with no receiver. selectedIndex still returns the
         * constructor index, not heroSlot.
         */
        override fun setSelectedIndex(heroSlot: Int) {
            val scheduler = scheduler ?: return
            val request: Scheduler.Request = scheduler.Request(heroSlot, queue, scheduler.root as? PrefetchRoot, null)
            pending.add(request)
        }
    }
}
