/*
 * Delegates to one private ReentrantLock; the Int constructor argument is ignored, and unlock is
 * final.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

/**
 * [Lockable] backed by a [ReentrantLock].
 */
open class MutexLock(@Suppress("UNUSED_PARAMETER") ignored: Int) : Lockable {
    private val lock = ReentrantLock()

    override fun lock() = lock.lock()

    final override fun unlock() = lock.unlock()
}
