/*
 * Builds float animation states. createAnimatable starts a new one, and copyAnimatable clones an
 * existing one while letting its value and velocity be replaced.
 */
package unnamed

object AnimationFactory {
    @JvmField
    val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

    @JvmStatic
    fun createAnimatable(value: Float, velocity: Float = 0.0f): AnimationState2<Float, AnimationVector> {
        // A new state starts with Long.MIN_VALUE for both timestamps and is not running. A copy
        // instead keeps the source's timestamps and running flag.
        return AnimationState2(
            TypeConverters.floatConverter,
            value,
            AnimationVector(velocity),
            Long.MIN_VALUE,
            Long.MIN_VALUE,
            false,
        )
    }

    @JvmStatic
    fun AnimationState2<Float, AnimationVector>.copyAnimatable(
        value: Float = valueState.value,
        velocity: Float = velocityVector.value,
    ): AnimationState2<Float, AnimationVector> {
        return AnimationState2(
            converter,
            value,
            AnimationVector(velocity),
            lastFrameTimeNanos,
            finishedTimeNanos,
            isRunning
        )
    }
}
