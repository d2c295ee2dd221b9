/*
 * Sends everything from fallbackFlow into the collector when value is null, and otherwise
 * everything from a ValueEmitter built on a one-item list of value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun startLiveDataFlatMap(
    collector: FlowCollector<Any?>,
    value: StartDataItem?,
    fallbackFlow: Flow<Any?>
) {
    val flow = if (value == null) fallbackFlow else ValueEmitter(listOf(value))
    collector.emitAll(flow)
}
