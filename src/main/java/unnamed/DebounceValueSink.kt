/*
 * Sends each upstream value into the producer channel, boxing null as FlowSymbols.NULL because the
 * channel elements are non-null.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class DebounceValueSink<T>(private val channel: ProducerScope<Any>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.send(value ?: FlowSymbols.NULL)
    }
}
