/*
 * Duration is span plus offset ticks, at one millisecond per tick. For example, 200 plus 50 gives
 * 250,000,000 nanoseconds.
 */
package unnamed

internal interface TimeSpanSource<V : AnimationVector> : TimeSpanBase<V>  {

    abstract fun getSpanTicks(): Int

    abstract fun getOffsetTicks(): Int

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        return (getSpanTicks() + getOffsetTicks()) * 1_000_000L
    }
}
