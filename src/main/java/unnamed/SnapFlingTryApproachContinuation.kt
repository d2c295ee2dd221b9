/*
 * Continuation for the suspending SnapFlingBehavior.tryApproach. On resume it saves the result,
 * sets the sign bit of label, and calls tryApproach again with itself and null or zero arguments.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SnapFlingTryApproachContinuation(
    @JvmField val snapper: SnapFlingBehavior,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? = run {
        this.result = result
        label = label or Integer.MIN_VALUE
        snapper.tryApproach(null, 0.0f, 0.0f, null, this)
    }
}
