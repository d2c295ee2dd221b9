/*
 * Runs the channel flow's producer in the given scope and forwards each element of the resulting
 * channel to the collector through emitAll.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ChannelFlowCollector<T>(
    val collector: FlowCollector<T>,
    val channelFlow: ChannelFlow<T>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val channel = channelFlow.produceImpl(scope)
        collector.emitAll(channel)
    }
}
