/*
 * Packs two Float radii into one Long and prints them as circular when both are equal or
 * elliptical when they differ.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
value class ColorValue(val packedRadii: Long) {

    override fun toString(): String {

        // upper 32 bits hold the x radius, lower 32 bits the y radius
        val radiusX = Float.fromBits((packedRadii shr 32).toInt())

        // The mask keeps the low 32 bits. Example: with both halves holding the bits of 2.0f,
        // radiusX equals radiusY and the circular form is printed.
        val radiusY = Float.fromBits((packedRadii and 0xffffffffL).toInt())

        // Equality compares the Float values, so NaN radii never match and take the elliptical
        // branch.
        return if (radiusX == radiusY) {
            "CornerRadius.circular(${formatDecimal(radiusX)})"
        } else {
            "CornerRadius.elliptical(${formatDecimal(radiusX)}, ${
                formatDecimal(
                    radiusY
                )
            })"
        }
    }
}
