/*
 * Runs action on a SafeFlowCollector wrapping the downstream collector, then collects upstream
 * straight into the original collector. releaseIntercepted runs even when action throws, and in
 * that case the exception skips upstream collection.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnStartFlow(
    private val upstream: Flow<Any?>,
    private val action: suspend FlowCollector<Any?>.() -> Unit,
) : Flow<Any?> {

    public override suspend fun collect(flowCollector: FlowCollector<Any?>) {
        val safeCollector = SafeFlowCollector(flowCollector, coroutineContext)
        try {
            safeCollector.action()
        } finally {
            safeCollector.releaseIntercepted()
        }
        upstream.collect(flowCollector)
    }
}
