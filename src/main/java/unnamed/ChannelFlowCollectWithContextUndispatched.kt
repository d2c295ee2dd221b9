/*
 * Wraps a channel flow operator's flowCollect in a suspend lambda that takes a collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal fun <S, T> undispatchedCollectBlock(
    flow: ChannelFlowOperator<S, T>
): suspend (FlowCollector<T>) -> Unit = { collector ->
    flow.flowCollect(collector)
}
