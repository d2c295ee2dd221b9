/*
 * Makes a duration-based vectorized spec repeat without end, mapping any play time onto one
 * iteration of the inner spec and delegating value and velocity lookups to it. getPlayTimeNanos
 * folds time into the current iteration, running odd iterations backward in Reverse mode.
 * getAdjustedEndValue swaps in the end-of-iteration velocity once the first iteration has passed.
 */
package unnamed

/**
 * RepeatableSpec creates an infinitely repeating animation with a given [repeatMode].
 *
 * [repeatMode] defines whether the animation restarts from the beginning or runs
 * reverse after each iteration.
 */
class RepeatableSpec<V : AnimationVector>(
    val vectorSpec: VectorizedDurationBasedAnimationSpec<V>,
    val repeatMode: RepeatMode
) : VectorizedAnimationSpec<V> {

    override val isInfinite: Boolean
        get() = true

    // Start offset of the repeated animation, always zero here.
    val offsetNanos: Long = 0L

    /**
     * One iteration including its delay, converted to nanoseconds; a 100 ms delay plus 300 ms
     * duration gives 400_000_000.
     */
    val durationNanos: Long =
        (vectorSpec.delayMillis + vectorSpec.durationMillis) * 1_000_000L

    /**
     * Reports the maximum Long so callers treat the animation as never ending.
     */
    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long =
        Long.MAX_VALUE

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        val playTime = getPlayTimeNanos(playTimeNanos)
        val adjustedInitialVelocity =
            getAdjustedEndValue(playTimeNanos, initialValue, initialVelocity, targetValue)
        return vectorSpec.getVelocityFromNanos(
            playTime,
            initialValue,
            targetValue,
            adjustedInitialVelocity
        )
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        val playTime = getPlayTimeNanos(playTimeNanos)
        val adjustedInitialVelocity =
            getAdjustedEndValue(playTimeNanos, initialValue, initialVelocity, targetValue)
        return vectorSpec.getValueFromNanos(
            playTime,
            initialValue,
            targetValue,
            adjustedInitialVelocity
        )
    }

    fun getPlayTimeNanos(playTimeNanos: Long): Long {
        // Zero and negative times clamp to the start of the first iteration.
        if (playTimeNanos + offsetNanos <= 0) {
            return 0L
        }
        val totalPlayTime = playTimeNanos + offsetNanos
        return when {
            // With durationNanos 400: at 900, 900/400 = 2 is even, giving 100. At 500 in Reverse,
            // iteration 1 is odd, giving 400*2 - 500 = 300, running backward.
            repeatMode == RepeatMode.Restart || totalPlayTime / durationNanos % 2L == 0L -> {
                totalPlayTime % durationNanos
            }
            else -> {
                // RepeatMode.Reverse and in a reversing iteration
                durationNanos * (totalPlayTime / durationNanos + 1L) - totalPlayTime
            }
        }
    }

    fun getAdjustedEndValue(
        playTimeNanos: Long,
        initialValue: V,
        initialVelocity: V,
        targetValue: V
    ): V {
        val totalPlayTime = playTimeNanos + offsetNanos
        return when {
            // Within the first iteration initialVelocity is used as given; after it, the inner
            // spec's velocity at the iteration's end replaces it.
            totalPlayTime > durationNanos -> {
                vectorSpec.getVelocityFromNanos(
                    durationNanos - offsetNanos,
                    initialValue,
                    targetValue,
                    initialVelocity
                )
            }
            else -> {
                initialVelocity
            }
        }
    }
}
