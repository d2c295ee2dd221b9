/*
 * Holds the suspended state of an awaitFirstDown call. invokeSuspend stores the result, flags the
 * label and re-enters awaitFirstDown with this object in place of its arguments.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AwaitFirstDownContinuation(
    c: Continuation<Any?>
) : ContinuationImpl(c) {
    var `L$0`: PointerScope? = null
    var `L$1`: PointerPass? = null
    var `Z$0`: Boolean = false
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Int.MIN_VALUE sets the sign bit and keeps the lower bits of label unchanged.
        this.label = label or Int.MIN_VALUE
        return awaitFirstDown(null, false, null, this)
    }
}
