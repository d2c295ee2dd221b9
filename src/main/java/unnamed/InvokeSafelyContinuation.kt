/*
 * A continuation frame for invokeSafely. On resume, it stores the result, sets the sign bit of
 * label and re-enters invokeSafely with this frame as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

class InvokeSafelyContinuation<T>(completion: Continuation<*>?) : ContinuationImpl(completion) {

    var throwable: Throwable? = null

    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.label = this.label or Int.MIN_VALUE
        this.result = result
        return invokeSafely(null, null, null, this)
    }
}
