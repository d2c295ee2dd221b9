package unnamed

/**
 * For example, extractBits(96, 5) gives 3. The result always lies in 0..31.
 */
object BitUtils {

    // Computed from 5 least significant bits (LSBs)
    @JvmStatic
    fun extractBits(bits: kotlin.Int, offset: kotlin.Int): Int = (bits shr offset) and 0x1F
}
