/*
 * Wraps an upstream ValueFlow: it collects through collectCatching, and when that returns a
 * non-null Throwable it runs catchAction with the same collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorCatchingFlow(
    val upstream: ValueFlow,
    val catchAction: suspend FlowCollector.(Throwable) -> Unit
) : ValueFlow {

    override suspend fun collect(collector: FlowCollector) {
        collectCatching(upstream, collector)?.let {
            catchAction(collector, it)
        }
    }
}
