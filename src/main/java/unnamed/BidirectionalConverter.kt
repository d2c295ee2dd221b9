/*
 * Pairs forward and backward functions between a type and a FloatSeriesBuffer.
 */
package unnamed

interface BidirectionalConverter<T, V : FloatSeriesBuffer> {
    val forward: (T) -> V
    val backward: (V) -> T
}
