package unnamed

import androidx.compose.ui.unit.Dp

/**
 * A holder class for a size with [width] and [height] as [Dp], packed into one [Long].
 */
@JvmInline
value class DpSize(val packedSize: Long) {

    /**
     * The width, stored in the upper 32 bits.
     */
    val width: Dp
        get() = Dp(Float.fromBits((packedSize shr 32).toInt()))

    /**
     * The height, stored in the lower 32 bits.
     */
    val height: Dp
        get() = Dp(Float.fromBits((packedSize and 0xFFFFFFFFL).toInt()))

    /**
     * Any other pattern prints both halves. For example, 0x3F80000040000000L gives width 1.0 and
     * height 2.0.
     */
    override fun toString(): String {
        // Both halves NaN mark the unspecified size
        return if (packedSize != 0x7FC000007FC00000L) {
            "$width x $height"
        } else {
            "DpSize.Unspecified"
        }
    }
}
