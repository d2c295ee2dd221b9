/*
 * Continuation for SnapFlingBehavior.performFling. On resume it stores the result, sets the sign
 * bit of label, and re-enters performFling with itself as the continuation.
 */
package unnamed

@ac4(c = "androidx.compose.foundation.gestures.snapping.SnapFlingBehavior", f = "SnapFlingBehavior.kt", l = [100], m = "performFling")
class PerformFlingContinuation2(@JvmField val behavior: SnapFlingBehavior, completion: kx3?) : kx3(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return this.behavior.performFling(null, 0.0f, null, this)
    }
}
