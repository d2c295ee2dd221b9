/*
 * Collecting sends the constraints holder's values through a SizeFlowCollector, which turns each
 * into a Scale for the given collector; a suspension is passed back unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SizeFlow(
    private val upstream: MutableStateHolder<Constraints>
): Flow2<Scale> {
    override fun collect(collector: FlowCollector, continuation: Continuation2<in Unit>): Any? {
        val sizeCollector = SizeFlowCollector<Any?>(collector)
        val result = upstream.collect(sizeCollector, continuation)
        if (result === COROUTINE_SUSPENDED) return result
        return Unit
    }
}
