/*
 * Reports loading when either LoadingFlags value is true. load runs inside dataSource.mutateWith
 * at the given priority, sets the second flag, and suspends until the stored continuation is
 * resumed.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class LoadingStateHolder(
    private val dataSource: DataSource
) {
    private var continuation: CancellableContinuation<Unit>? = null

    private val loadingState = LoadingFlags(false)

    fun isLoading(): Boolean =
        loadingState.first.value || loadingState.second.value

    fun reset() {
        loadingState.second.value = false
    }

    suspend fun load(priority: MutationPriority) {
        // Marks the state as loading and keeps the continuation until it is resumed elsewhere.
        val awaitLoaded: suspend () -> Unit = {
            suspendCancellableCoroutine<Unit> { cont ->
                loadingState.second.value = true
                continuation = cont
            }
        }
        dataSource.mutateWith(priority) {
            try {
                awaitLoaded()
            } finally {
                // Because this is in finally, the second flag is cleared even when the suspended
                // coroutine is cancelled rather than resumed.
                reset()
            }
        }
    }
}
