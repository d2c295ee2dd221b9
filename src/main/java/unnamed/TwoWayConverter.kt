/*
 * Holds a pair of functions that convert values to and from animation vectors.
 */
package unnamed

class TwoWayConverter<T, V : AnimationVector>(
    override val convertToVector: (T) -> V,
    override val convertFromVector: (V) -> T
) : BidirectionalConverter<T, V>
