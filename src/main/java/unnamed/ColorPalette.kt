/*
 * Value holder for eight Compose colours whose hand-written equals and hashCode make two palettes
 * built from the same colours compare and hash as equal, as a data class would.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class ColorPalette(
    val colorPrimary: Color,
    val colorSecondary: Color,
    val colorTertiary: Color,
    val colorSurface: Color,
    val colorBackground: Color,
    val colorError: Color,
    val colorOnPrimary: Color,
    val colorOnSurface: Color
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so an instance of a subclass is never equal to a
        // plain ColorPalette.
        if (javaClass != other?.javaClass) return false

        other as ColorPalette

        if (colorPrimary != other.colorPrimary) return false
        if (colorSecondary != other.colorSecondary) return false
        if (colorTertiary != other.colorTertiary) return false
        if (colorSurface != other.colorSurface) return false
        if (colorBackground != other.colorBackground) return false
        if (colorError != other.colorError) return false
        if (colorOnPrimary != other.colorOnPrimary) return false
        if (colorOnSurface != other.colorOnSurface) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each colour's hash in declaration order with multiplier 31, using the same fields
        // equals compares, so equal palettes always hash alike.
        var result = colorPrimary.hashCode()
        result = 31 * result + colorSecondary.hashCode()
        result = 31 * result + colorTertiary.hashCode()
        result = 31 * result + colorSurface.hashCode()
        result = 31 * result + colorBackground.hashCode()
        result = 31 * result + colorError.hashCode()
        result = 31 * result + colorOnPrimary.hashCode()
        result = 31 * result + colorOnSurface.hashCode()
        return result
    }
}
