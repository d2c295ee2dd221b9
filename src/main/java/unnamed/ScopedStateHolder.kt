/*
 * Serializes suspending blocks through one Mutex so at most one runs at a time, alongside an
 * atomic slot for a wrapped CancellableJob.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ScopedStateHolder {
    
    val state = AtomicReference<StateWrapper?>(null)
    val scope = Mutex()

    class StateWrapper(val value: CancellableJob)

    suspend fun <R> suspendCancellableCoroutine(block: suspend () -> R): R = coroutineScope {
        scope.withLock { block() }
    }

}
