/*
 * Wraps a BufferChannel so that each element passed to offer or send is first handed to onSend and
 * then forwarded unchanged. Receiving, iteration, cancellation, closing and isFull go straight to
 * the delegate, so the wrapper keeps no state of its own.
 */
package unnamed

import java.util.concurrent.CancellationException

class InterceptingSendChannel<E>(
    val delegate: BufferChannel<E>,
    val onSend: (element: E) -> Unit
) : AlertSink<E> {

    override val onReceive: ReceiveClause<E> get() = delegate.onReceive

    override fun invokeOnClose(handler: (cause: Throwable?) -> Unit) {
        delegate.invokeOnClose(handler)
    }

    override fun offer(element: E): Any? {
        // onSend runs before the delegate is asked, so it is called even when offer does not
        // accept the element.
        onSend(element)
        return delegate.offer(element)
    }

    override suspend fun receive(): E {
        return delegate.receive()
    }

    override suspend fun receiveOrClosed(): ValueOrClosed<E> {
        return delegate.receiveOrClosed()
    }

    override fun tryReceive(): Any? {
        return delegate.tryReceive()
    }

    override fun iterator(): SuspendingIterator<E> {
        return delegate.BufferIterator()
    }

    override suspend fun send(element: E) {
        onSend(element)
        delegate.send(element)
    }

    override fun cancel(cause: CancellationException?) {
        delegate.cancel(cause)
    }

    override val isFull: Boolean
        get() = delegate.isFull

    /**
     * Closing is routed through the delegate's closeOrCancel with false and the given cause.
     */
    override fun close(cause: Throwable?): Boolean {
        return delegate.closeOrCancel(false, cause)
    }
}
