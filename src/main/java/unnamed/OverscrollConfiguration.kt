package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Contains the design customizations for the overscroll effect.
 *
 * @property glowColor Color used for the overscroll glow effect.
 * @property drawPadding Padding applied to the drawing area.
 */
@Immutable
class OverscrollConfiguration {
    val glowColor: Color = Color(0xFF666666)
    val drawPadding: PaddingValues = PaddingValues()

    /**
     * Equality and hashCode use the same two fields, so equal instances hash equally. Both fields
     * are fixed, so every instance equals every other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverscrollConfiguration) return false
        return glowColor == other.glowColor && drawPadding == other.drawPadding
    }

    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
    }
}
