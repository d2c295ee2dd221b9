/*
 * Declares a Continuation that can also be cancelled with an optional cause, completed with a
 * value plus a cancellation handler, or resumed in two steps through tryResume and completeResume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

public interface CancellableContinuation<in T : Any?> : Continuation<T> {

    public fun cancel(cause: Throwable?): Boolean

    public fun <R : T> completeWith(
        result: R,
        onCancellation: Function3<Throwable?, R, CoroutineContext, Unit>?,
    )

    public fun tryResume(
        value: Any?,
        idempotent: Function3<Throwable, Any?, CoroutineContext, Unit>?,
    ): BracketedText?

    public fun completeResume(token: Any)
}
