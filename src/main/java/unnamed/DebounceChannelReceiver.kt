/*
 * Handles each receive result from the debounce channel, updating the pending-value holder it
 * shares with the collector loop and the timeout handler.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector

class DebounceChannelReceiver(private val collector: FlowCollector<Any?>, private val latest: Ref.ObjectRef<Any?>) :
    suspend (ChannelResult<Any>) -> Unit {
    override suspend operator fun invoke(result: ChannelResult<Any>) {
        if (result.isSuccess) {
            // A newer value overwrites the pending one, so only the last value before a quiet
            // period survives.
            latest.element = result.getOrThrow()
        } else {
            result.exceptionOrNull()?.let { throw it }
            // The channel is closed: flush the pending value and finish.
            val value = latest.element
            if (value != null) {
                collector.emit(if (value === FlowSymbols.NULL) null else value)
            }
            latest.element = FlowSymbols.DONE
        }
    }
}
