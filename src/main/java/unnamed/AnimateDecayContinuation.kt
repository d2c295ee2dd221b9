/*
 * Stores the state of a suspended animateDecay call: a float, an animation state, a holder, the
 * last result and the label. On resume it re-enters AnimationUtilsKt.animateDecay, passing itself
 * as the continuation.
 */
package unnamed

@CoroutineDebugInfo(
    c = "androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt",
    f = "SnapFlingBehavior.kt",
    l = [308],
    m = "animateDecay"
)
class AnimateDecayContinuation(completion: Continuation2<*>?
) : ContinuationImpl2(completion) {

    var initialValue: Float = 0f
    var animationState: AnimationState2? = null
    var holder: MutableFloatHolder? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // ORing in the sign bit flags the label without changing its lower bits.
        label = label or Int.MIN_VALUE
        return AnimationUtilsKt.animateDecay(null, 0f, null, null, null, this)
    }
}
