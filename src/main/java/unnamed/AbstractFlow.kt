/*
 * Collects by wrapping the caller's collector in a SafeCollector bound to the current coroutine
 * context, then runs the flow's block against it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : Flow<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // Runs the flow's block against the context-checking collector
            (this as SafeFlow<T>).block.invoke(safeCollector)
        } finally {
            // Placed in finally so the collector is released whether the block returns normally or
            // throws.
            safeCollector.releaseIntercepted()
        }
    }
}
