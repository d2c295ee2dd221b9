/*
 * Lets coroutines suspend until a flag turns ready or cancelled, and delegates density conversion
 * to the wrapped converter. Calling reset locks the mutex, so later runWith calls suspend on it.
 * Calling markReady or cancel unlocks the mutex and releases those waiters.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

internal class DensityGate(private val density: DensityConverter) :
    ContinuationRunner, DensityConverter by density {
    private var ready = false
    private var cancelled = false
    private val channel = Mutex(false)

    // Waits until the gate is marked ready or cancelled and reports whether it became ready.
    override suspend fun runWith(): Boolean {
        if (!ready && !cancelled) {
            // Locking and then unlocking waits for markReady or cancel to release the lock that
            // reset took. If the mutex is already unlocked, this passes at once.
            channel.lock()
            channel.unlock()
        }
        return ready
    }

    fun cancel() {
        cancelled = true
        if (channel.isLocked) channel.unlock()
    }

    fun markReady() {
        ready = true
        if (channel.isLocked) channel.unlock()
    }

    suspend fun reset() {
        channel.lock()
        ready = false
        cancelled = false
    }
}
