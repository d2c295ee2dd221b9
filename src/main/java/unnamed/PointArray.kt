/*
 * Creates one SpringMotion per component reported by typeConverter, all with the same start and
 * end values but each with its own per-index value. get returns the motion at that index and
 * throws for an index out of range.
 */
package unnamed

class PointArray(
    startValue: Float,
    endValue: Float,
    typeConverter: VectorValues
) : ValueProviderBase {
    private val points = Array(
        size = typeConverter.size()
    ) {
        SpringMotion(
            startValue, endValue,
            typeConverter.valueAt(it)
        )
    }

    override fun get(index: Int): TypeTransformerBase {
        return points.get(index = index)
    }
}
