/*
 * Describes a spring animation by damping ratio, stiffness and optional visibility threshold, and
 * turns it into a vectorized spec for a given converter.
 */
package unnamed

class SpringSpec<T>(
    val dampingRatio: Float = 1.0f,
    val stiffness: Float = 1500.0f,
    val visibilityThreshold: T? = null
) : FiniteAnimationSpec<T> {

    override fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<T, V>
    ): VectorizedFiniteAnimationSpec<V> =
        AnimationSpecWrapper(
            dampingRatio,
            stiffness,
            visibilityThreshold?.let(converter.convertToVector)
        )

    override fun equals(other: Any?): Boolean =
        other is SpringSpec<*> &&
                other.dampingRatio == dampingRatio &&
                other.stiffness == stiffness &&
                other.visibilityThreshold == visibilityThreshold

    /**
     * The hash is built from the same three fields that equals compares, so equal specs hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = visibilityThreshold?.hashCode() ?: 0
        result = 31 * result + dampingRatio.hashCode()
        result = 31 * result + stiffness.hashCode()
        return result
    }
}
