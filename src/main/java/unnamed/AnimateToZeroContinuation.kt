/*
 * Suspended-call state for ZeroingAnimatable.animateToZero: resuming stores the result, sets the
 * top bit of label and calls animateToZero again with null arguments and this continuation.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase

class AnimateToZeroContinuation(
    val owner: ZeroingAnimatable,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var scope: FunctionBase? = null
    var onFinished: (() -> Unit)? = null
    var startValue: Float = 0f
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.animateToZero(null, null, this@AnimateToZeroContinuation)
    }
}
