/*
 * Cancellation exception that carries an integer code and the animation state it concerns.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class AnimationCancellation(
    @JvmField val code: Int,
    @JvmField val animatable: AnimationState2<Float, AnimationVector>
) : CancellationException()
