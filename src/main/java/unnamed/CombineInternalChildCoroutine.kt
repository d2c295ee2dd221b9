/*
 * Collects the one combined flow at index and forwards its values to the shared channel through an
 * indexed collector.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

class CombineInternalChildCoroutine(
    private val flows: Array<out Flow<Any>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val channel: SendChannel<IndexedValue<Any>>
) {

    suspend fun collectChild() {
        try {
            flows[index].collect(CombineInternalCollector<Any>(channel, index))
        } finally {
            // This runs even when collection fails. The last child to finish closes the channel,
            // which ends the parent's receive loop.
            if (remaining.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }
}
