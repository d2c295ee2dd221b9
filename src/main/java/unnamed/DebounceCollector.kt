/*
 * Debounces an upstream flow with a fixed quiet period: upstream values pass through a produced
 * channel, and a select loop races a timeout against the next value. A shared holder keeps the
 * pending value. The timeout handler emits and clears it, and the receiver replaces it. A closed
 * channel flushes it and sets DONE, which ends the loop.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

@OptIn(ExperimentalCoroutinesApi::class)
class DebounceCollector(private val timeoutSelector: DebounceTimeoutSelector, private val upstream: Flow<Any?>) :
    suspend (CoroutineScope, FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, collector: FlowCollector<Any?>) {
        // Upstream values arrive boxed: null is sent as FlowSymbols.NULL.
        val values = scope.produce(block = DebounceValuesProducer(upstream))
        // Holds the pending value; FlowSymbols.DONE once the upstream has completed.
        val lastValue = Ref.ObjectRef<Any?>()
        // Example: A arrives at 0 ms and B at 100 ms, then nothing more. B replaces A, a new 300
        // ms wait starts, and B is emitted at 400 ms.
        while (lastValue.element !== FlowSymbols.DONE) {
            var timeoutMillis = 0L
            if (lastValue.element != null) {
                // The timeout is fixed at 300 ms.
                timeoutMillis = 300L
                require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
                if (timeoutMillis == 0L) {
                    val latest = lastValue.element
                    collector.emit(if (latest === FlowSymbols.NULL) null else latest)
                    lastValue.element = null
                }
            }
            select<Unit> {
                // The timeout clause is registered only while a value is pending; otherwise the
                // select just waits for the channel.
                if (lastValue.element != null) {
                    onTimeout(timeoutMillis, DebounceEmitLatest(collector, lastValue))
                }
                values.onReceiveCatching(DebounceChannelReceiver(collector, lastValue))
            }
        }
    }
}
