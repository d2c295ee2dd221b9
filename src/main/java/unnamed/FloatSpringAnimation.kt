/*
 * Implements SuspendAnimator for floats. It creates an animatable that starts at zero with the
 * given velocity, then hands it to animateWithVelocity together with the factory, the stored spec
 * and the startTime callback.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

internal class FloatSpringAnimation(
    val spec: AnimationSpec<Float>
): SuspendAnimator<Float, AnimationVector> {
    override suspend fun animate(
        factory: FloatTransform,
        initialValue: Float,
        startVelocity: Float,
        startTime: (Float) -> Unit
    ): AnimationOutcome<Float, AnimationVector> {
        val animatable = createAnimatable(startVelocity)
        // The first value passed is the size of initialValue carrying the sign of startVelocity.
        // For example, initialValue -3 with velocity 5 gives 3, and a zero velocity gives 0.
        return animateWithVelocity(
            factory,
            abs(initialValue) * sign(startVelocity),
            initialValue,
            animatable,
            spec,
            startTime
        )
    }

    // Starts at zero with the given velocity.
    private fun createAnimatable(startVelocity: Float) = AnimationFactory.createAnimatable(
        0f,
        startVelocity
    )
}
