/*
 * Calls the wrapped ThrowableForwarder with the cancellation cause at most once. invoke flips the
 * volatile flag from 0 to 1 by compare-and-set, so only the first of several concurrent or
 * repeated calls reaches the handler.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

public class OnCancelHandler(@JvmField public val handler: ThrowableForwarder) : BaseObserver() {
    public override val isCancellable: Boolean
        get() = true

    // Updated only through invokedUpdater, which looks this field up by name
    @Volatile private var `_invoked$volatile`: Int = 0

    override fun invoke(cause: Throwable) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(cause)
        }
    }

    companion object {

        @JvmField
        val invokedUpdater: AtomicIntegerFieldUpdater<OnCancelHandler> =
            AtomicIntegerFieldUpdater.newUpdater<OnCancelHandler>(
                OnCancelHandler::class.java,
                "_invoked\$volatile",
            )
    }
}
