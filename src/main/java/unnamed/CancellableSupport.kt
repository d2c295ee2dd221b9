/*
 * A ResumeContinuation whose cancel skips cancelImpl for one exception type.
 */
package unnamed

import kotlin.coroutines.Continuation

class CancellableSupport<T> : ResumeContinuation<T> {
    constructor(
        delegate: Continuation<T?>,
        context: CoroutineContext,
    ) : super(delegate, context)

    override fun cancel(cause: Throwable?): Boolean {
        // A LightweightCancellationException returns true without calling cancelImpl, while any
        // other cause, including null, is passed to it.
        if (cause is LightweightCancellationException) {
            return true
        } else {
            return cancelImpl(cause)
        }
    }
}
