/*
 * Continuation that holds state for WheelScrollController.applyPendingDelta across suspension and,
 * when resumed, calls that function again with itself so it can continue.
 */
package unnamed

import kotlin.jvm.internal.Ref

class MouseWheelDeltaContinuation(
    completion: Continuation2<*>?,
) : SuspendContinuation4(completion) {

    var logic: WheelScrollController? = null
    var velocityTracker: Ref.ObjectRef<Any?>? = null
    var scrollState: MutableFlagRef? = null
    var scrollConfig: ScrollLogicState? = null
    var previousDelta: Ref.ObjectRef<Any?>? = null
    var lastResult: Any? = null
    
    var labelState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        lastResult = result
        // The resume value is stored and the sign bit of labelState is set before re-entry; the
        // other arguments passed are all null or zero.
        labelState = labelState or Int.MIN_VALUE
        return WheelScrollController.applyPendingDelta(null, null, null, null, null, 0L, this)
    }
}
