/*
 * Holds the resume state for owner.loadWithTimeoutOrNull: on resume it stores the result, sets the
 * sign bit of flags and calls that function again, passing itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadWithTimeoutContinuation(private val owner: AsyncFontListLoader, completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var timeoutScope: Font? = null
    var result: Any? = null
    var flags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        flags = flags or Int.MIN_VALUE
        return owner.loadWithTimeoutOrNull(null, this)
    }
}
