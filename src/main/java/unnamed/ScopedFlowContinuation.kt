/*
 * Runs the debounce collector block with this scope and the given flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.scopedFlowContinuation(action: FlowCollector<Any?>, block: DebounceCollector) {
    block(this, action)
}
