/*
 * Shared FloatValue constants for negative one and positive one.
 */
package unnamed

object UnitFloatValues {
    val NegativeOne: FloatValue = FloatValue(-1.0f)
    val PosOne: FloatValue = FloatValue(1.0f)
}
