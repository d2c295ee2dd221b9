package unnamed

/**
 * An animation spec that doesn't animate, but jumps to the target value immediately.
 */
public class SnapAnimationSpec<T : AnimationValues> : TimeSpanSource<T> {
    override fun getSpanTicks(): Int = 0
    override fun getOffsetTicks(): Int = 0

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: T,
        targetValue: T,
        initialVelocity: T
    ): T {
        // Before time 0 the initial value holds. From 0 on, the target is returned: -1 gives
        // initialValue and 0 gives targetValue.
        return if (playTimeNanos < 0) initialValue else targetValue
    }

    /**
     * Velocity is passed through unchanged.
     */
    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: T,
        targetValue: T,
        initialVelocity: T
    ): T = initialVelocity
}
