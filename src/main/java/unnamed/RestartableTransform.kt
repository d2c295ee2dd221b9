/*
 * Wraps a duration-based spec so it repeats in restart mode, vectorizing the source spec and
 * passing it to RepeatableSpec.
 */
package unnamed

class RestartableTransform<T>(val source: DurationBasedSpec<T>) : AnimatableValue<T> {
    val restartMode: RepeatMode = RepeatMode.Restart

    override fun <V : AnimationVector> createTransitionSpec(
        typeConverter: TwoWayConverter<T, V>,
    ): VectorizedSpec<V> {
        return RepeatableSpec(
            source.vectorize(typeConverter),
            restartMode
        )
    }

    override fun equals(other: Any?): Boolean {
        return other is RestartableTransform<*> &&
                other.source == this.source &&
                other.restartMode == this.restartMode
    }

    override fun hashCode(): Int {
        // The hash mixes source and mode, then adds a constant zero term; equality ignores that
        // term, so equal objects still hash alike.
        return (source.hashCode() * 31 + restartMode.hashCode()) * 31 + 0L.hashCode()
    }
}
