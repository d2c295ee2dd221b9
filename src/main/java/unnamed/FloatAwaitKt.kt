/*
 * Runs a default-priority scroll toward target and returns whatever the shared FloatRef holds once
 * performScroll returns, or 0f if nothing wrote to it.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun ScrollableBehavior.computeFloat(target: Float, spec: hzh): Float {
    val result = Ref.FloatRef()
    performScroll(MutatePriority.Default, AnimateScrollByContinuation(target, spec, result, null))
    return result.element
}
