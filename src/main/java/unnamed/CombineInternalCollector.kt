/*
 * Sends each emitted value into the channel tagged with its flow's index, then yields so the other
 * collectors get a turn.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class CombineInternalCollector<T>(
    private val channel: SendChannel<IndexedValue<Any>>,
    private val index: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        channel.send(IndexedValue(index, value))
        yield()
    }
}
