/*
 * Records a cancelled continuation as a completion that carries its cause, or a
 * CancellationException naming the continuation when no cause is given.
 */
package unnamed

import kotlin.coroutines.Continuation

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class CancelledContinuation(
    continuation: CancellableContinuation<*>,
    cause: Throwable?,
    handled: Boolean
) : AbstractCompletion(
    handled,
	cause ?: CancellationException("Continuation $continuation was cancelled normally"),
) {
	companion object {
		/**
		 * The shared updater gives atomic access to the volatile int below, whose declared name
		 * must match this string exactly.
		 */
		val resumedUpdater: AtomicIntegerFieldUpdater<CancelledContinuation> =
			AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation::class.java, "_resumed\$volatile")
	}

    @Volatile
    private var `_resumed$volatile` = 0
}
