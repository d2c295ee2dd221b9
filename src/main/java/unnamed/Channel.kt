/*
 * The receiving side of a channel: suspending and result-wrapped receives, non-suspending poll,
 * iteration, a select clause and cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

interface ElementReceiver<E> {
    fun receiveClause(): ReceiveClause

    fun cancel(cause: CancellationException)

    operator fun iterator(): SuspendingIterator<E>

    suspend fun receive(): E

    suspend fun receiveResult(): Any?

    fun poll(): Any?
}
