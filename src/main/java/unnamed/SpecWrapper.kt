/*
 * Wraps an animation spec with a delay. Vectorizing delegates to the wrapped spec and wraps the
 * result in DelayedVectorizedSpec. Equality and hashing combine both the delay and the delegate.
 */
package unnamed

class SpecWrapper<T>(delegate: FiniteAnimatableValue<T>, private val delay: Long) : AnimatableValue<T> {
    private val delegate: AnimatableValue<T> = delegate

    override fun <V : FloatSeriesBuffer> vectorize(converter: BidirectionalConverter<T, V>): VectorizedSpec<V> {
        return DelayedVectorizedSpec(delegate.vectorize(converter), delay)
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is SpecWrapper<*>) false else other.delay == delay && other.delegate == delegate
    }

    override fun hashCode(): Int {
        return delay.hashCode() + (delegate.hashCode() * 31)
    }
}
