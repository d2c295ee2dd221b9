package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Coroutine body of a mutation on [mutatorMutex]: registers a mutator for the current job with
 * [priority], then runs [block] on [receiver] while holding the mutex. The mutator slot is cleared
 * and the mutex released afterwards, also on failure.
 */
internal fun <T, R> mutateWithBody(
    priority: MutatePriority,
    mutatorMutex: MutatorMutex,
    block: suspend T.() -> R,
    receiver: T,
): suspend CoroutineScope.() -> R = {
    val mutator = MutatorMutex.Mutator(priority, coroutineContext[Job]!!)
    MutatorMutex.tryMutateOrCancel(mutatorMutex, mutator)
    val mutex = mutatorMutex.mutex
    mutex.lock()
    try {
        // The slot is cleared only if it still holds this mutator, so one registered meanwhile is
        // kept.
        try {
            receiver.block()
        } finally {
            mutatorMutex.currentMutator.compareAndSet(mutator, null)
        }
    } finally {
        // The lock is released even if the block or clearing the slot throws.
        mutex.unlock(null)
    }
}
