package unnamed

object Utf8 {

    /**
     * Packs the raw bits of [f] into the high 32 bits and those of [f2] into the low 32 bits.
     */
    fun packFloats(f: Float, f2: Float): Long {
        // Example: packFloats(1f, 2f) gives 0x3F800000_40000000.
        val left: Long = (f.toRawBits().toLong()) shl 32
        // Bitwise convert f2 to an unsigned int: the & 0xFFFFFFFFL is a widening primitive conversion.
        val right: Long = f2.toRawBits().toLong() and 0xFFFFFFFFL
        return left or right
    }

    /**
     * Returns 0 if the given range is well-formed UTF-8, -1 if it is malformed, and otherwise a
     * value describing the incomplete sequence at its end.
     */
    fun malformedUtf8Index(
        bytes: ByteArray,
        start: Int,
        endIndex: Int
    ): Int {
        // Skip over leading ASCII bytes
        var index = start
        // Bytes are signed, so ASCII bytes are exactly the non-negative values.
        while (index < endIndex && bytes[index] >= 0) {
            index++
        }
        if (index >= endIndex) {
            return 0
        }

        while (index < endIndex) {
            val next = index + 1
            val b = bytes[index].toInt()
            if (b < 0) {
                // Below -32 (0xE0), the lead starts a two-byte sequence. Example: 0xC3 0xA9 passes
                // because the lead is -61 and the continuation is -87.
                if (b < -32) {
                    // 2 bytes
                    if (next >= endIndex) {
                        return b
                    }
                    // Leads under -62 (0xC2) would be overlong. Continuation bytes are at most -65
                    // (0xBF).
                    if (b >= -62) {
                        index += 2
                        if (bytes[next] <= -65) {
                            continue
                        }
                    }
                } else if (b < -16) {
                    // 3 bytes
                    if (next >= endIndex - 1) {
                        return trailingSequence(bytes, next, endIndex)
                    }
                    val third = index + 2
                    val b2 = bytes[next].toInt()
                    // Rejects overlong forms after 0xE0 and surrogates after 0xED.
                    if (b2 <= -65 && (b != -32 || b2 >= -96) && (b != -19 || b2 < -96)) {
                        index += 3
                        if (bytes[third] <= -65) {
                            continue
                        }
                    }
                } else {
                    // 4 bytes
                    if (next >= endIndex - 2) {
                        return trailingSequence(bytes, next, endIndex)
                    }
                    val third = index + 2
                    var b2 = bytes[next].toInt()
                    if (b2 <= -65) {
                        b2 += 112
                        // The sum shifted right by 30 is zero only when lead and second byte
                        // encode a code point from U+10000 to U+10FFFF.
                        if ((b2 + (b shl 28)) shr 30 == 0) {
                            val fourth = index + 3
                            if (bytes[third] <= -65) {
                                index += 4
                                if (bytes[fourth] <= -65) {
                                    continue
                                }
                            }
                        }
                    }
                }
                return -1
            }
            // Only ASCII reaches here, because every multi-byte path either continues or returns.
            index = next
        }
        return 0
    }

    /**
     * Describes the incomplete sequence that starts at `index - 1` and ends at [len], or returns -1
     * if it is malformed.
     */
    fun trailingSequence(
        bytes: ByteArray,
        index: Int,
        len: Int
    ): Int {
        // b1 is the lead byte. A result packs the bytes present with the lead in the low byte.
        val b1 = bytes[index - 1].toInt()
        return when (len - index) {
            // A lead above -12 (0xF4) cannot start any valid sequence.
            0 -> if (b1 > -12) -1 else b1
            1 -> twoByteSequence(b1, bytes[index].toInt())
            2 -> {
                val b2 = bytes[index].toInt()
                val b3 = bytes[index + 1].toInt()
                if (b1 <= -12 && b2 <= -65 && b3 <= -65) {
                    (b3 shl 16) xor ((b2 shl 8) xor b1)
                } else {
                    -1
                }
            }
            else -> throw AssertionError()
        }
    }

    fun twoByteSequence(b1: Int, b2: Int): Int {
        return if (b1 <= -12 && b2 <= -65) {
            b1 xor (b2 shl 8)
        } else -1
    }
}
