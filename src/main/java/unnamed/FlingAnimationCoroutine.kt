/*
 * Runs a fling on one axis and stores the outcome in previousValue. The velocity component that
 * matches the orientation scrollingLogic.d is picked and converted. performFling then drives a
 * FlingAnimationCallback bound to this TimeScale, and its return value, converted back, is written
 * into previousValue.
 */
package unnamed

import kotlin.jvm.internal.Ref

public suspend fun TimeScale.flingAnimationCoroutine(scrollingLogic: ScrollingLogic, previousValue: Ref.LongRef, velocity: Long) {
    val flingAnimationCallback = FlingAnimationCallback(scrollingLogic, this)
    val flingPerformer = scrollingLogic.c
    val initialValue = previousValue.element
    val initialVelocity = scrollingLogic.d(
        if (scrollingLogic.d == Orientation.Horizontal) VelocityMath.getX(velocity) else VelocityMath.getY(velocity)
    )
    val consumed = scrollingLogic.d(flingPerformer.performFling(flingAnimationCallback, initialVelocity))
    // Only the axis of the scroll orientation is replaced, the other one keeps its value
    previousValue.element = if (scrollingLogic.d == Orientation.Horizontal) {
        VelocityMath.copy(consumed, 0.0f, 2, initialValue)
    } else {
        VelocityMath.copy(0.0f, consumed, 1, initialValue)
    }
}
