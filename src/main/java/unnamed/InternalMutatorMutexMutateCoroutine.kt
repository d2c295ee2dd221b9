/*
 * Runs a block under a priority mutex. The request claims the shared pending slot only if its
 * priority is at least the current holder's, and it cancels the holder's job when it does. A lower
 * priority throws CancellationException. The block then runs under the scheduler lock. Afterwards
 * the slot is cleared only if it still holds this request, and the lock is released.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

class InternalMutatorMutexMutateCoroutine(
    private val priority: MutationPriority,
    private val mutatorMutex: PendingRequestSlot,
    private val mutateBlock: suspend () -> Any?
) {
    suspend fun invoke(scopeValue: CoroutineScope): Any? {
        // The cast throws if the scope has no job.
        val job = scopeValue.coroutineContext.get(CancellableJob.JobKey.KEY) as CancellableJob
        val session = PendingRequestSlot.PendingRequest(priority, job)

        val mutexRef: AtomicReference<PendingRequestSlot.PendingRequest?> = mutatorMutex.pending
        while (true) {
            val current = mutexRef.get()
            if (current == null || session.request.compareTo(current.request) >= 0) {
                var acquired = false
                do {
                    if (mutexRef.compareAndSet(current, session)) {
                        current?.callback?.cancel(null)
                        acquired = true
                        break
                    }
                } while (mutexRef.get() === current)
                if (acquired) {
                    break
                }
            } else {
                throw CancellationException("Current mutation had a higher priority")
            }
        }

        val lock: SuspendLockImpl = mutatorMutex.scheduler
        lock.lock()
        return try {
            mutateBlock()
        } finally {
            while (!mutexRef.compareAndSet(session, null) && mutexRef.get() === session) {
            }
            lock.unlock(null)
        }
    }
}
