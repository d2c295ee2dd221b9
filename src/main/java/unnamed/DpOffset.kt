/*
 * Wraps a Long holding two Dp floats, with x in the high 32 bits and y in the low 32 bits.
 * toString prints both values, or the unspecified name.
 */
package unnamed

@JvmInline
value class DpOffset(val packedValue: Long) {

    override fun toString(): String = packedToString(packedValue)

    companion object {
        // 9205357640488583168L is the packed value with both components NaN (unspecified)
        private fun packedToString(packedValue: Long): String {
            return when {
                packedValue != 9205357640488583168L -> "(${Dp(Float.fromBits((packedValue shr 32).toInt()))}, ${Dp(Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()))})"
                else -> "DpOffset.Unspecified"
            }
        }
    }
}
