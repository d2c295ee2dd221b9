/*
 * Records the value and continuation passed to handle. It also acts as a continuation: when
 * resumed, it stores the result and clears the saved continuation.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ResultHolder<T, R> : Handler2<T, R>(), Continuation2<R> {
    var block: SuspendBlock? = null
    var value: Any? = null
    var continuation: Continuation2<Any?>? = null
    var result: Result<R>? = null
    override fun handle(value: T, continuation: ReadObjectContinuation) {
        this.continuation = continuation
        this.value = value
    }

    /**
     * An empty context has no dispatcher or job.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
    override fun resumeWith(result: Result<R>) {
        continuation = null
        this.result = result
    }
}
