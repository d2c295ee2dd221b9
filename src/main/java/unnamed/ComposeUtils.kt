/*
 * Compose helpers that work on two floats packed into one Long, high 32 bits first:
 * countLargeComponents tests them, clampToBounds limits them and re-packs them through packFloats.
 * rememberComposeViewHolder keeps one view holder per host view and environment.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

public object ComposeUtils {
    /**
     * Rounds away from zero, then flips the sign: 2.3 gives -3, -2.3 gives 3.
     */
    public fun negatedCeil(f: Float): Int {
        return if (f >= 0.0f) ceil(f).toInt() * -1
        else floor(f).toInt() * -1
    }

    /**
     * Bit 1 is set when the high float has magnitude at least 0.5, bit 2 for the low float, so the
     * result is 0 to 3.
     */
    public fun countLargeComponents(packedValue: Long): Int {
        var count = 0
        if (abs(Float.fromBits((packedValue shr 32).toInt())) >= 0.5f) count = 1
        if (abs(Float.fromBits((packedValue and 0xffffffffL).toInt())) >= 0.5f) count = count or 2
        return count
    }

    /**
     * For a non-negative component it keeps the smaller of the component and the negated bound;
     * for a negative one, the larger.
     */
    public fun clampToBounds(bounds: IntArray, packedValue: Long): Long {
        val x = Float.fromBits((packedValue shr 32).toInt())
        val fx: Float =
            if (x >= 0f) (bounds[0] * -1f).coerceAtMost(x)
            else (bounds[0] * -1f).coerceAtLeast(x)
        val y = Float.fromBits((packedValue and 0xffffffffL).toInt())
        val fy: Float =
            if (y >= 0f) (bounds[1] * -1f).coerceAtMost(y)
            else (bounds[1] * -1f).coerceAtLeast(y)
        return packFloats(fx, fy)
    }

    private fun packFloats(valKey: Float, valInt: Float): Long {
        val bitsKey = valKey.toRawBits().toLong()
        val bitsInt = valInt.toRawBits().toLong()
        // Masking the low half stops sign extension of a negative Int from overwriting the high
        // half.
        return (bitsInt and 0xffffffffL) or (bitsKey shl 32)
    }

    @Composable
    public fun rememberComposeViewHolder(): ComposeViewHolder {
        val view = LocalView.current
        val hostEnvironment = LocalHostEnvironment.current

        // prepare runs only when view or hostEnvironment changes, before the holder is built;
        // otherwise the same holder is returned on recomposition.
        val viewHolder = remember(view, hostEnvironment) {
            hostEnvironment.prepare()
            AndroidComposeViewHolder(view)
        }

        return viewHolder
    }
}
