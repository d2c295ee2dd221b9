/*
 * Creates, for a given color space, a two-way converter from colors to vectors and back.
 */
package unnamed

@JvmField
val ColorVectorConverter = { colorSpace: ColorSpace ->
    TwoWayConverter(ColorToVectorFunction.INSTANCE, VectorToColorFunction(colorSpace))
}
