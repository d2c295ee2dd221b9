package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Lock-free queue whose state is a chain of [QueueSegment]s; when the current segment
 * reports that it is frozen, the queue moves on to the segment returned by its `next()`.
 */
class LockFreeQueue<E> {
    // Looked up by name through stateUpdater
    @Volatile
    private var `_cur$volatile`: Any = QueueSegment<Any>(8, false)

    /**
     * Code 0 means stored and 2 ends with false; on 1 the segment is frozen, so the queue moves to
     * next() and retries.
     */
    fun addLast(runnable: Runnable): Boolean {
        while (true) {
            val cur = stateUpdater.get(this) as QueueSegment<Any>
            when (cur.addLast(runnable)) {
                0 -> return true
                2 -> return false
                1 -> {
                    val next: QueueSegment<Any> = cur.next()
                    // Retry the swap until it succeeds or another thread has already replaced the segment
                    while (!stateUpdater.compareAndSet(this, cur, next) && stateUpdater.get(this) === cur) {
                    }
                }
            }
        }
    }

    fun close() {
        while (true) {
            val cur = stateUpdater.get(this) as QueueSegment<Any>
            // False means the segment is frozen, so the queue moves on and closes the next one.
            if (cur.close()) return
            val next: QueueSegment<Any> = cur.next()
            while (!stateUpdater.compareAndSet(this, cur, next) && stateUpdater.get(this) === cur) {
            }
        }
    }

    /**
     * A snapshot of one segment's counter, which may be stale as soon as it is read.
     */
    fun size(): Int {
        val cur = stateUpdater.get(this) as QueueSegment<Any>
        val state: Long = QueueSegment.counterUpdater.get(cur)
        // Tail index sits in bits 30..59, head index in bits 0..29
        val tail = ((state and 0xfffffffc0000000L) shr 30).toInt()
        val head = (state and 0x3fffffffL).toInt()
        // The mask keeps the count right across wraparound: head 0x3ffffffe and tail 1 give (1 -
        // 0x3ffffffe) and 0x3fffffff = 3.
        return (tail - head) and 0x3fffffff
    }

    fun removeFirstOrNull(): E? {
        while (true) {
            val cur = stateUpdater.get(this) as QueueSegment<Any>
            val result: Any? = cur.removeFirstOrNull()
            // REMOVED marks a frozen segment, so a null result still means the queue gave back
            // nothing.
            if (result !== QueueSegment.REMOVED) return result as E?
            val next: QueueSegment<Any> = cur.next()
            while (!stateUpdater.compareAndSet(this, cur, next) && stateUpdater.get(this) === cur) {
            }
        }
    }

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeQueue::class.java,
                Any::class.java,
                "_cur\$volatile"
            )
    }
}
