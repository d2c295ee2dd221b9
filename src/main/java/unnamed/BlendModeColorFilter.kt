package unnamed

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build

/**
 * A color filter that blends source pixels using a [color] and the specified [blendMode].
 */
class BlendModeColorFilter(
    /**
     * Color used to blend with source pixels.
     */
    val color: Color,
    /**
     * Mode used to blend [color] with source pixels.
     */
    val blendMode: BlendMode
) : ColorFilterWrapper(createFilter(color, blendMode)) {

    /**
     * Equality uses only color and blendMode, so filters built from the same inputs are equal even
     * though each wraps its own platform filter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is BlendModeColorFilter) {
            return false
        }

        return color == other.color && blendMode == other.blendMode
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        // Combines the same fields as equals, so equal filters hash equally.
        result = 31 * result + blendMode.hashCode()

        return result
    }

    override fun toString(): String = "BlendModeColorFilter(color=$color, blendMode=$blendMode)"

    private companion object {
        /**
         * Kept in the companion because it runs as a superclass constructor argument, before the
         * instance exists.
         */
        private fun createFilter(color: Color, blendMode: BlendMode): ColorFilter =
            if (Build.VERSION.SDK_INT >= 29) {
                android.graphics.BlendModeColorFilter(color.toArgb(), blendMode.toPlatform())
            } else {
                PorterDuffColorFilter(color.toArgb(), blendMode.toPorterDuffMode())
            }
    }
}
