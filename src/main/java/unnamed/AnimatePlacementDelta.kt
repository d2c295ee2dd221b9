/*
 * Animates an item's placement offset by delta on the owner's placementDeltaAnimation, notifying
 * the owner on a snap and clearing its in-progress and pending flags when the animation ends
 * normally.
 */
package unnamed

import java.util.concurrent.CancellationException

class AnimatePlacementDelta(
    val owner: LazyLayoutItemAnimation,
    val animatable: FiniteAnimationSpec<IntOffset>,
    val delta: IntOffset,
) {

    suspend fun run() {
        with(owner.placementDeltaAnimation) {
            try {
                // While an animation is already running, only a SpringSpec is reused; any other
                // spec becomes a snap.
                val animSpec = if (isRunning) {
                    if (animatable is SpringSpec) animatable else AnimationsRunnerKt.SnapSpec
                } else {
                    animatable
                }
                // When idle, the offset first jumps to delta, so the target value minus delta is
                // zero: delta (10,20) snaps to (10,20) and then animates to (0,0).
                if (!isRunning) {
                    snapTo(delta)
                    owner.onPlacementDeltaChanged()
                }
                // While running, the target shifts the current value instead: value (30,0) with
                // delta (10,0) animates toward (20,0).
                val targetOffset = value - delta
                owner.placementDeltaAnimation.animateTo(
                    targetValue = targetOffset,
                    animationSpec = animSpec,
                    block = PlacementDeltaBlock(owner, targetOffset),
                )
                owner.setAnimationInProgress(false)
                owner.animationPending = false
            } catch (e: CancellationException) {
                // cancelled: the flags are left as they are
            }
        }
    }
}
