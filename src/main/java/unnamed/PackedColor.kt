/*
 * Decodes each channel by checking the color-space id in the low bits: id 0 reads a byte scaled by
 * 255, any other id reads a half float through halfToFloat and a 10-bit alpha scaled by 1023.
 * Conversion looks up a connector between the two spaces, caching it per id pair, and withAlpha
 * and toString are built from the same getters.
 */
package unnamed

/**
 * A color packed into a [Long]. The lowest 6 bits hold the id of its color space;
 * colors with id `0` store 8-bit components, all others store half-float
 * components and a 10-bit alpha.
 */
@ImmutableValue
@kotlin.jvm.JvmInline
value class PackedColor(val packedValue: Long) {

    /**
     * Returns this color converted to [destination], reusing cached connectors
     * when both color space ids are known.
     */
    fun convertColorSpace(destination: PackedColorSpace): PackedColor {
        val source = getColorSpace()
        val sourceId = source.id
        val destinationId = destination.id
        val connector: ColorConnector
        // OR-ing the ids gives a negative result when either id is negative; such spaces skip the
        // cache and get a fresh connector on every call.
        if ((sourceId or destinationId) < 0) {
            connector = ColorConnectors.create(source, destination)
        } else {
            val cache = ConnectorCache.connectors
            // The key puts the source id in the low six bits and the destination id above them, so
            // ids 1 and 2 give 1 or 128 = 129.
            val key = sourceId or (destinationId shl 6)
            var cached = cache.get(key)
            if (cached == null) {
                cached = ColorConnectors.create(source, destination)
                cache.set(key, cached)
            }
            connector = cached as ColorConnector
        }
        return connector.transform(this)
    }

    /**
     * @return a [PackedColor] that is the same color as this [PackedColor] with the
     * specified alpha value.
     */
    fun withAlpha(alpha: Float): PackedColor =
        colorFromComponents(getRed(), getGreen(), getBlue(), alpha, getColorSpace())

    fun getAlpha(): Float {
        // Example: with id 0 and a top byte of 0xFF, alpha is 255 / 255 = 1.0.
        return if ((packedValue and 0x3fL) == 0L) {
            (packedValue ushr 56 and 0xffL).toULong().toFloat() / 255.0f
        } else {
            (packedValue ushr 6 and 0x3ffL).toULong().toFloat() / 1023.0f
        }
    }

    fun getBlue(): Float {
        // The 8-bit layout keeps blue, green and red in the bytes at bits 32, 40 and 48; the
        // half-float layout keeps them in bits 16 to 31, 32 to 47 and 48 to 63.
        return if ((packedValue and 0x3fL) == 0L) {
            (packedValue ushr 32 and 0xffL).toULong().toFloat() / 255.0f
        } else {
            halfToFloat((packedValue ushr 16 and 0xffffL).toShort())
        }
    }

    /**
     * The low six bits must index an entry of ColorSpaceRegistry.all.
     */
    fun getColorSpace(): PackedColorSpace = ColorSpaceRegistry.all[(packedValue and 0x3fL).toInt()]

    fun getGreen(): Float {
        return if ((packedValue and 0x3fL) == 0L) {
            (packedValue ushr 40 and 0xffL).toULong().toFloat() / 255.0f
        } else {
            halfToFloat((packedValue ushr 32 and 0xffffL).toShort())
        }
    }

    fun getRed(): Float {
        return if ((packedValue and 0x3fL) == 0L) {
            (packedValue ushr 48 and 0xffL).toULong().toFloat() / 255.0f
        } else {
            halfToFloat((packedValue ushr 48 and 0xffffL).toShort())
        }
    }

    override fun toString(): String {
        // Components print as decoded floats, so half-float and 8-bit colors read the same way.
        return "Color(${getRed()}, ${getGreen()}, ${getBlue()}, ${getAlpha()}, ${getColorSpace().name})"
    }

    companion object {
        val Black = colorFromLong(4278190080L)
        val DarkGray = colorFromLong(4282664004L)
        val Gray = colorFromLong(4287137928L)
        val LightGray = colorFromLong(4291611852L)
        val White = colorFromLong(4294967295L)
        val Red = colorFromLong(4294901760L)
        val Green = colorFromLong(4278255360L)
        val Blue = colorFromLong(4278190335L)
        val Yellow = colorFromLong(4294967040L)
        val Cyan = colorFromLong(4278255615L)
        val Magenta = colorFromLong(4294902015L)
        val Transparent = colorFromInt(0)
        val Unspecified = colorFromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceRegistry.unspecified)
    }
}

// Decodes a 16-bit half-precision float into a Float.
private fun halfToFloat(half: Short): Float {
    val bits = half.toInt()
    // The sign bit stays at bit 15 here and is moved to bit 31 by the shl 16 in the result.
    val sign = 0x8000 and bits
    var exponent = ((0xffff and bits) ushr 10) and 0x1f
    val mantissa = bits and 0x3ff
    var outMantissa: Int
    if (exponent == 0) {
        if (mantissa != 0) {
            // subnormal value
            val value = Float.fromBits(mantissa + 0x3F000000) - HalfFloat.denormalFloat
            return if (sign == 0) value else -value
        }
        // A zero exponent with a zero mantissa falls through to a signed zero.
        exponent = 0
        outMantissa = 0
    } else {
        outMantissa = mantissa shl 13
        // An all-ones exponent is infinity or NaN and maps to the float's all-ones exponent; a NaN
        // payload gets bit 22 set so it stays NaN.
        if (exponent == 31) {
            exponent = 255
            if (outMantissa != 0) {
                outMantissa = outMantissa or 0x400000
            }
        } else {
            // Example: half 1.0 has exponent 15 and mantissa 0, so the exponent becomes 127 and
            // the result bits give 1.0f.
            exponent += 112
        }
    }
    return Float.fromBits((exponent shl 23) or (sign shl 16) or outMantissa)
}
