/*
 * Packs the raw bits of two floats into one Long with the first value in the upper half; masking
 * keeps the second value's sign extension out of it.
 */
package unnamed

fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    return v1.shl(32) or (v2 and 0xFFFFFFFFL)
}
