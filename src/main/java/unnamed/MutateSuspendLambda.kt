package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Registers a mutator with [priority] for the current job in [mutex], then runs [mutateBlock]
 * while holding the inner lock of [mutex].
 *
 * @param priority priority of the mutator registered with [mutex]
 * @param mutateBlock block of code to run while the lock is held
 */
suspend fun <R> CoroutineScope.mutate(
    priority: MutationPriority,
    mutex: MutatorMutex,
    mutateBlock: suspend () -> R): R {
    // Throws NullPointerException without a job in the context, or ClassCastException if the job
    // is not a CancellableJob.
    val currentMutator = this.coroutineContext[CancellableJob.JobKey]!! as CancellableJob
    val mutator = MutatorMutex.Mutator(priority, currentMutator)
    MutatorMutex.tryUpdate(mutex, mutator)
    val innerLock = mutex.mutex

    // The lock is taken only after this mutator has been offered to mutex.
    innerLock.lock()
    try {
        try {
            return mutateBlock()
        } finally {
            // clear the slot only while it still holds this mutator
            val reference = mutex.currentMutator
            // The loop repeats only while the slot still holds this mutator. A slot taken by
            // another mutator is left untouched.
            while (!reference.compareAndSet(mutator, null) && reference.get() === mutator) {
            }
        }
    }
    finally {
        // Unlocks even when mutateBlock throws, after the slot has been cleared.
        innerLock.unlock(null)
    }
}
