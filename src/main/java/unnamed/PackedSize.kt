/*
 * Wraps a Long as a pair of float dimensions. The companion's inline helpers read each half with
 * shifts, masks and Float.fromBits, and toString formats through them.
 */
package unnamed

import kotlin.math.min

/**
 * Holds two float dimensions packed into a single [Long] without boxing.
 *
 * The top 32 bits hold the height and the bottom 32 bits hold the width.
 * The value 9205357640488583168 marks an unspecified size.
 */
@JvmInline
value class PackedSize(val packedValue: Long) {

    companion object {
        inline fun getHeight(packedValue: Long): Float {
            return Float.fromBits((packedValue shr 32).toInt())
        }

        /**
         * Compares raw bits, so halves of 0f and -0f make two sizes unequal even though those
         * floats compare equal.
         */
        inline fun EqualTo(a: Long, b: Long): Boolean {
            return a == b
        }

        inline fun getMinDimension(packedValue: Long): Float {
            // Masking with 0x7fffffff clears each half's sign bit, so both halves are read as
            // absolute values before min picks the smaller; a width of -3f is read as 3f.
            val height = Float.fromBits((packedValue shr 32 and 0x7fffffffL).toInt())
            val width = Float.fromBits((packedValue and 0x7fffffffL).toInt())
            return min(height, width)
        }

        inline fun getWidth(packedValue: Long): Float {
            return Float.fromBits((packedValue and 0xffffffffL).toInt())
        }

        inline fun isEmptyOrUnspecified(packedValue: Long): Boolean {
            // A size also counts as empty when either half is zero or negative, including -0f.
            return (packedValue == 9205357640488583168L) or
                    (Float.fromBits((packedValue shr 32).toInt()) <= 0.0f) or
                    (Float.fromBits((packedValue and 0xffffffffL).toInt()) <= 0.0f)
        }

        /**
         * Only the exact marker prints as unspecified; any other value, even one
         * isEmptyOrUnspecified flags, prints as Size(height, width).
         */
        inline fun toStringImpl(packedValue: Long): String {
            return if (packedValue != 9205357640488583168L) {
                "Size(${FloatFormatting.format(getHeight(packedValue))}, " +
                        "${FloatFormatting.format(getWidth(packedValue))})"
            } else {
                "Size.Unspecified"
            }
        }
    }

    override fun toString(): String = toStringImpl(packedValue)
}
