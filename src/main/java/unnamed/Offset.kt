package unnamed

import androidx.compose.runtime.Immutable
import kotlin.math.sqrt

/**
 * A two-dimensional position using floating-point numbers.
 */
@Immutable
inline class Offset(@PublishedApi internal val packedValue: Long) {

    /**
     * Creates an offset from 2 floating-point coordinates
     */
    constructor(x: Float, y: Float) : this(pack(x, y))

    inline val x: Float
        get() {
            // x is kept in the high 32 bits as raw float bits. For example, Offset(1f, 2f) packs
            // to 0x3F80000040000000.
            return Float.fromBits((packedValue shr 32).toInt())
        }

    inline val y: Float
        get() {
            // The mask keeps only the low 32 bits, where y is stored.
            return Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        }

    /**
     * Returns a copy of this Offset instance optionally overriding the
     * x or y parameter
     */
    fun copy(x: Float = this.x, y: Float = this.y) = Offset(x, y)

    /**
     * Returns the magnitude of the offset - the distance from (0.0, 0.0) to the point represented
     * by this offset.
     */
    fun getMagnitude(): Float = sqrt(x * x + y * y)

    /**
     * Subtraction operator for offsets
     */
    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)

    /**
     * Addition operator for offsets
     */
    operator fun plus(other: Offset): Offset = Offset(x + other.x, y + other.y)

    /**
     * Multiplication operator to scale an offset
     */
    operator fun times(operand: Float): Offset = Offset(x * operand, y * operand)

    /**
     * Division operator to scale an offset
     */
    operator fun div(operand: Float): Offset = Offset(x / operand, y / operand)

    override fun toString() =
        // Sign bits are ignored when comparing with the packed (NaN, NaN) pattern
        if ((packedValue and 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
            "Offset(${x.toStringAsFixed(1)}, ${y.toStringAsFixed(1)})"
        } else {
            "Offset.Unspecified"
        }
}

/**
 * Packs both floats into one Long, x high and y low, so the value class needs no object.
 */
private fun pack(
    x: Float,
    y: Float
): Long {
    // Masking y stops a negative y, whose raw bits have the sign bit set, from sign-extending into
    // the x half.
    return (x.toRawBits().toLong() shl 32) or
            (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
