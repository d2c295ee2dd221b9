/*
 * Keeps an animation's current value in a Compose mutable state, so reads of value are tracked by
 * Compose. Velocity is kept as a vector that getVelocity turns back into T through converter. The
 * frame time, finish time and running flag are plain mutable fields that other code sets.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class AnimationState2<T, V : AnimationVector>(
    val converter: TwoWayConverter<T, V>,
    initialValue: T,
    initialVelocityVector: V? = null,
    var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    var finishedTimeNanos: Long = Long.MIN_VALUE,
    var isRunning: Boolean = false
) : State<T> {
    private val valueState = mutableStateOf(initialValue)

    internal var velocityVector: V = if (initialVelocityVector != null) {
        copy(initialVelocityVector)
    } else {
        // With no initial velocity, the velocity vector is built from initialValue by the
        // converter, then reset().
        converter.convertToVector(initialValue).also { it.reset() }
    }

    /** Current value of the animation */
    override val value: T
        get() = valueState.value

    /**
     * Velocity of the animation
     */
    fun getVelocity(): T {
        return converter.convertFromVector(velocityVector)
    }

    override fun toString(): String {
        return "AnimationState(value=${valueState.value}, velocity=${getVelocity()}" +
                ", isRunning=$isRunning" +
                ", lastFrameTimeNanos=$lastFrameTimeNanos" +
                ", finishedTimeNanos=$finishedTimeNanos" +
                ")"
    }
}
