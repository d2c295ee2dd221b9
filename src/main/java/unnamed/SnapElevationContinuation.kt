/*
 * Continuation object for FloatingActionButtonElevationAnimatable.snapElevation. On resume it
 * stores the result, sets the sign bit of label to mark a resumption rather than a first entry,
 * and calls snapElevation again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SnapElevationContinuation(
    val elevatable: FloatingActionButtonElevationAnimatable,
    completion: Continuation<Any?>?
): ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return elevatable.snapElevation(this)
    }
}
