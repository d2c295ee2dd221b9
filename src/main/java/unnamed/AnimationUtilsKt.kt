package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * Runs a decay animation on [animationState] and scrolls by the delta of every frame.
 *
 * @param step receives the offset actually consumed by each scroll step.
 * @return the offset still left to [targetOffset] together with the animation state.
 */
internal suspend fun ScrollScope.animateToTarget(
    targetOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    decayAnimationSpec: DecayAnimationSpec<Float>,
    step: (Float) -> Unit
): AnimationResult<Float, AnimationVector1D> {
    var consumedOffset = 0f
    // consumedOffset is the part of the animated value already passed to scrollBy, so each frame
    // scrolls only the new delta.
    animationState.animateDecay(
        decayAnimationSpec,
        sequentialAnimation = animationState.velocity != 0f
    ) {
        // value is the total offset since the start, clamped so scrolling never passes
        // targetOffset. With target 100 and value 120, the clamp gives 100.
        val clampedValue = clampToTarget(value, targetOffset)
        updateWithCallback(this, this@animateToTarget, step, clampedValue - consumedOffset)
        consumedOffset = clampedValue
        // The clamp cut the value, so the target is reached and later frames would only scroll by
        // zero.
        if (clampedValue != value) {
            cancelAnimation()
        }
    }
    // This is zero when the target was reached and keeps its sign when the animation stopped
    // early.
    return AnimationResult(targetOffset - consumedOffset, animationState)
}

/**
 * Animates [animationState] towards [targetOffset] and scrolls by the delta of every frame,
 * stopping once [cancelOffset] is reached.
 *
 * @param step receives the offset actually consumed by each scroll step.
 * @return the offset still left to [targetOffset] and the animation state with its velocity
 * clamped to the initial one.
 */
internal suspend fun ScrollScope.animateWithVelocity(
    targetOffset: Float,
    cancelOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    step: (Float) -> Unit
): AnimationResult<Float, AnimationVector1D> {
    var consumedOffset = 0f
    val initialVelocity = animationState.velocity
    animationState.animateTo(
        targetOffset,
        animationSpec,
        sequentialAnimation = animationState.velocity != 0f
    ) {
        val clampedValue = clampToTarget(value, cancelOffset)
        updateWithCallback(this, this@animateWithVelocity, step, clampedValue - consumedOffset)
        consumedOffset = clampedValue
        if (clampedValue != value) {
            cancelAnimation()
        }
    }
    // Keeps the final velocity from exceeding the initial one in its direction. With initial -300
    // and final -500 this gives -300; an initial 0 always gives 0.
    val finalVelocity = clampToTarget(animationState.velocity, initialVelocity)
    return AnimationResult(
        targetOffset - consumedOffset,
        animationState.copy(velocity = finalVelocity)
    )
}

internal fun updateWithCallback(
    animationScope: AnimationScope<Float, AnimationVector1D>,
    scrollScope: ScrollScope,
    onUpdate: (Float) -> Unit,
    delta: Float
) {
    // A cancelled scroll counts as nothing consumed and ends the animation instead of propagating.
    val consumed = try {
        scrollScope.scrollBy(delta)
    } catch (e: CancellationException) {
        animationScope.cancelAnimation()
        0.0f
    }
    // onUpdate is always called, even with 0 after a cancelled scroll.
    onUpdate(consumed)
    // Stop when the scroll could not consume the whole delta
    if (abs(delta - consumed) > 0.5f) {
        animationScope.cancelAnimation()
    }
}

/**
 * A target of 0 always gives 0. Otherwise only values past the target in its own direction are
 * capped: (150, 100) gives 100, (-150, -100) gives -100, and (-30, 100) stays -30.
 */
internal fun clampToTarget(value: Float, target: Float): Float =
    if (target == 0.0f) {
        0.0f
    } else {
        if (target > 0) {
            if (value > target) target else value
        } else {
            if (value < target) target else value
        }
    }
