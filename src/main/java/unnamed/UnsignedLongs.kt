/*
 * Converts a BigInteger to UnsignedLong when it fits in unsigned 64 bits, and otherwise returns
 * null.
 */
package unnamed

import java.math.BigInteger

object UnsignedLongs {

    /**
     * -1 read as unsigned is 2^64−1.
     */
    val UNSIGNED_LONG_MAX = BigInteger(java.lang.Long.toUnsignedString(-0x1L))

    fun fromBigInteger(b: BigInteger): UnsignedLong? {
        return if (b >= BigInteger.ZERO && b <= UNSIGNED_LONG_MAX) UnsignedLong(b.toLong()) else null
    }

}
