/*
 * Holds four fixed Dp sizes (border width, corner radius, home indicator height and width) with
 * value equality over all four. Every instance gets the same constants, so any two instances
 * compare equal.
 */
package unnamed

import androidx.compose.ui.unit.Dp

internal class BorderSpec {
    private val borderWidth = Dp(6.0f)

    private val cornerRadius = Dp(12.0f)

    private val homeIndicatorHeight = Dp(8.0f)

    private val homeIndicatorWidth = Dp(8.0f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderSpec) return false

        if (this.borderWidth != other.borderWidth) return false
        if (this.cornerRadius != other.cornerRadius) return false
        if (this.homeIndicatorHeight != other.homeIndicatorHeight) return false
        if (this.homeIndicatorWidth != other.homeIndicatorWidth) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the four hashes with the usual 31 multiplier, in the same order that equals checks
        // them, so equal instances always hash alike.
        var result = this.borderWidth.hashCode()
        result = 31 * result + this.cornerRadius.hashCode()
        result = 31 * result + this.homeIndicatorHeight.hashCode()
        result = 31 * result + this.homeIndicatorWidth.hashCode()
        return result
    }
}
