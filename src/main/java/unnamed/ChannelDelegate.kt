/*
 * A coroutine that also acts as a channel: every send, receive, iteration and close call goes
 * straight to delegate. Cancelling goes through cancelDelegate, which cancels both the channel and
 * this coroutine's job.
 */
package unnamed

import java.util.concurrent.CancellationException

open class ChannelDelegate<E>(
    parentContext: CoroutineContext,
    val delegate: Channel2<E>
): AbstractCoroutine<Unit>(parentContext, true), EffectHandler2<E> {

    override fun isClosedForSend(): Boolean = delegate.isClosedForSend()

    override fun tryReceive(): ChannelResult<E> = delegate.tryReceive()

    override suspend fun receive(): E {
        return delegate.receive()
    }

    override suspend fun receiveCatching(): ChannelResult<E> {
        return delegate.receiveCatching()
    }

    override val onReceive: ReceiveClause<E>
        get() = delegate.onReceive

    override fun iterator(): SuspendingIterator<E> {
        return delegate.ReceiveIterator()
    }

    override fun trySend(element: E): ChannelResult<Unit> = delegate.trySend(element)

    override suspend fun send(element: E) = delegate.send(element)

    override fun invokeOnClose(handler: (Throwable?) -> Unit) = delegate.invokeOnClose(handler)

    /**
     * Passes false to closeOrCancel, so this is a plain close rather than a cancel.
     */
    override fun close(cause: Throwable?): Boolean = delegate.closeOrCancel(false, cause)

    override fun cancelChannel(cause: CancellationException?) {
        // If the job is already cancelled, this returns early and no second cancellation exception
        // is built.
        if (isCancelled) return
        // A null cause is replaced by a JobCancellationException that names this coroutine as its
        // job.
        cancelDelegate(cause ?: JobCancellationException(nullableTag, null, this))
    }

    override fun cancelDelegate(cause: CancellationException): Unit {
        // The channel is cancelled before the coroutine.
        delegate.closeOrCancel(true, cause)
        cancelCoroutine(cause)
    }
}
