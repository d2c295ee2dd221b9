/*
 * Tweens animation vectors by passing value and velocity queries to a TimeSpanBase built from a
 * DelayedEasing over the given duration and delay.
 */
package unnamed

class VectorizedTweenSpec<V : AnimationVector>(
    val durationMillis: Int,
    val delayMillis: Int,
    easing: Easing
) : TimeSpanSource<V> {

    /**
     * The tick offset and span report the delay and duration exactly as passed in.
     */
    override val offsetTicks: Int get() = delayMillis
    override val spanTicks: Int get() = durationMillis

    val delegate: TimeSpanBase<V> = TimeSpanBase(
        DelayedEasing(durationMillis, delayMillis, easing)
    )

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V = delegate.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)


    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V = delegate.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
}
