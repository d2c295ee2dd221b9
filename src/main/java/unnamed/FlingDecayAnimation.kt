/*
 * Decay animation for flings. At construction it fixes the end value, the duration and a clamped
 * end velocity from the initial value and velocity; on each frame it computes every dimension's
 * position from the fling calculator. Scratch vectors for velocity and value live on the shared
 * animation spec state and are created on first use, so frames overwrite the same value vector.
 * Queries past the finish time return the stored end value and end velocity.
 */
package unnamed

import kotlin.math.exp
import kotlin.math.max
import kotlin.math.sign

class FlingDecayAnimation<T, V : VectorValue>(
    animSpec: AnimationSpecHolder<T>,
    @JvmField val typeConverter: BidirectionalConverter<T, V>,
    @JvmField val initialValue: T,
    initialVelocity: V
) : VectorAnimation<T, V> {
    @JvmField
    val animationSpec: AnimationSpecState = animSpec.createValue()

    @JvmField
    val initialVector: V = typeConverter.convertToVector.invoke(initialValue)

    /**
     * Holds a copy of the initial velocity, not a position; getValueFromNanos and
     * getVelocityVectorFromNanos read it as the velocity of each dimension.
     */
    @JvmField
    val targetVector: V = copyOf(initialVelocity) as V

    /**
     * The end value comes from the spec's target for the initial vector and velocity, converted
     * back to T once.
     */
    @JvmField
    val targetValue: T = typeConverter.convertFromVector.invoke(
        animationSpec.getTargetValue(initialVector, initialVelocity) as V
    )

    @JvmField
    val durationNanos: Long

    @JvmField
    val endVelocity: V

    init {
        if (animationSpec.velocityVector == null) {
            animationSpec.velocityVector = initialVector.newInstance()
        }
        // The animation lasts as long as the longest fling over all dimensions
        var duration = 0L
        // Per dimension, exp of the spline deceleration over the rate minus one, times 1000, is
        // truncated to whole milliseconds and then scaled to nanoseconds, so durationNanos is a
        // multiple of 1,000,000 and never below 0, since max starts from 0.
        for (index in (0 until animationSpec.velocityVector!!.size)) {
            val velocity = initialVelocity.get(index)
            duration = max(
                duration,
                (exp(
                    animationSpec.decaySpec.flingCalculator.splineDeceleration(velocity) /
                            (FlingDefaults.decelerationRate - 1.0)
                ) * 1000.0).toLong() * 1000000L
            )
        }
        durationNanos = duration

        // This is the velocity at the finish time, which the loop below limits per dimension to
        // plus or minus absVelocityThreshold.
        endVelocity = copyOf(animationSpec.getVelocityFromNanos(durationNanos, initialVector, initialVelocity)) as V

        // Limit Velocity based on specified max value
        for (index in (0 until endVelocity.size)) {
            endVelocity.set(
                index,
                endVelocity.get(index).coerceIn(
                    -animationSpec.absVelocityThreshold(),
                    animationSpec.absVelocityThreshold()
                )
            )
        }
    }

    override fun isInfinite(): Boolean {
        return false
    }

    override fun getVelocityVectorFromNanos(playTimeNanos: Long): V {
        return if (isFinishedFromNanos(playTimeNanos)) {
            endVelocity
        } else {
            animationSpec.getVelocityFromNanos(playTimeNanos, initialVector, targetVector) as V
        }
    }

    override fun getDurationNanos(): Long = durationNanos

    override fun getTypeConverter(): BidirectionalConverter<T, V> {
        return typeConverter
    }

    override fun getValueFromNanos(playTimeNanos: Long): T {
        return if (isFinishedFromNanos(playTimeNanos)) {
            targetValue
        } else {
            val convertBackToValue = typeConverter.convertFromVector
            if (animationSpec.valueVector == null) {
                animationSpec.valueVector = initialVector.newInstance()
            }
            val valueVector = animationSpec.valueVector!!
            for (i in (0 until valueVector.size)) {
                val start = initialVector.get(i)
                val end = targetVector.get(i)
                val playTimeMillis = playTimeNanos / 1000000L
                val animationData = animationSpec.decaySpec.flingCalculator.flingInfo(end)
                val duration = animationData.duration
                // This is the fraction of the fling in each dimension, and a zero duration counts
                // as complete; for example, 150 ms into a 300 ms fling gives 0.5.
                val fraction = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
                // Position is start plus the fling distance scaled by the curve's distance
                // coefficient, with the sign of the fling's initial velocity.
                valueVector.set(
                    i,
                    sign(animationData.initialVelocity) * animationData.distance *
                            FlingCurves.computeFling(fraction).distanceCoefficient + start
                )
            }
            convertBackToValue.invoke(valueVector as V)
        }
    }

    override fun getTargetValue(): T = targetValue
}
