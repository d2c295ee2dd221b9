/*
 * Receives from a channel, suspending while it is empty, and hands each element to block until the
 * channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class ObserveCollectorContinuation<T>(
    private val flow: Channel<T>,
    private val block: (T) -> Unit
) {
    suspend operator fun invoke() {
        val iterator = flow.iterator()
        while (iterator.hasNext()) {
            block(iterator.next())
        }
    }
}
