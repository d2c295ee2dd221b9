/*
 * Producer body that collects the upstream into the channel; once collection ends, produce closes
 * the channel, which signals completion downstream.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class DebounceValuesProducer(private val upstream: Flow<Any?>) :
    suspend (ProducerScope<Any>) -> Unit {
    override suspend operator fun invoke(scope: ProducerScope<Any>) {
        upstream.collect(DebounceValueSink<Any?>(scope))
    }
}
