package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Base class for nodes of a lock-free doubly linked list.
 */
abstract class InterestList<N : InterestList<N>>(prev: Segment?) {
    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = prev

    @Suppress("UNCHECKED_CAST")
    val next: N?
        get() {
            val next = NEXT_UPDATER.get(this)
            // The CLOSED marker reads as null, so a closed node looks like the tail.
            return if (next === LinkedListMarkers.CLOSED) null else next as N?
        }

    abstract val removed: Boolean

    fun cleanPrev() {
        // After this the node has no left neighbour, so remove never links anything to its left.
        PREV_UPDATER.set(this, null)
    }

    fun remove() {
        // The tail node is never unlinked
        if (next == null) return
        outer@ while (true) {
            // Closest node on the left that is not removed
            var prev = PREV_UPDATER.get(this) as InterestList<*>?
            while (prev != null && prev.removed) {
                prev = PREV_UPDATER.get(prev) as InterestList<*>?
            }
            // Closest node on the right that is not removed, or the tail
            var next = this.next!!
            // Stops at the tail even if it is removed, because the tail is never unlinked.
            while (next.removed) next = next.next ?: break
            while (true) {
                val oldPrev = PREV_UPDATER.get(next)
                // A null prev stays null; only a non-null prev is replaced by the surviving left
                // neighbour.
                val newPrev = if (oldPrev == null) null else prev
                do {
                    if (PREV_UPDATER.compareAndSet(next, oldPrev, newPrev)) {
                        // Link the surviving neighbours to each other
                        if (prev != null) NEXT_UPDATER.set(prev, next)
                        // A neighbour was removed meanwhile - start over
                        if (next.removed && next.next != null || (prev != null && prev.removed)) continue@outer
                        return
                    }
                } while (PREV_UPDATER.get(next) === oldPrev)
            }
        }
    }

    companion object {
        val NEXT_UPDATER: AtomicReferenceFieldUpdater<InterestList<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(
            InterestList::class.java,
            Any::class.java,
            "_next\$volatile"
        )
        val PREV_UPDATER: AtomicReferenceFieldUpdater<InterestList<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(
            InterestList::class.java,
            Any::class.java,
            "_prev\$volatile"
        )
    }
}
