/*
 * Accent palette for light and dark themes, bundling tint variants with shadow and icon color
 * sets.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class ThemeColors(
    val tint: Color,
    val tintFade: Color,
    val tintGhost: Color,
    val tintBg: Color,
    val tintCard: Color,
    val tintSelection: Color,
    val tintTextInput: Color,
    val button: ShadowColor,
    val icon: IconColors,
) {
    companion object {
        /**
         * Literals are ARGB; tintGhost is the tint color at alpha 0x26, roughly 15% opacity
         * (38/255).
         */
        val LIGHT = ThemeColors(
            tint = Color(0xFF8B3FFDL),
            tintFade = Color(0xFFB08EE4L),
            tintGhost = Color(0x268B3FFD),
            tintBg = Color(0xFFECE8F0L),
            tintCard = Color(0xFFFFFFFFL),
            tintSelection = Color(0xFFBA8CFFL),
            tintTextInput = Color(0xFF8B3FFDL),
            button = ShadowColor.Light,
            icon = IconColors.Light
        )
        /**
         * Only tintBg, tintCard, button and icon differ from LIGHT; the tint shades are shared.
         */
        val DARK = ThemeColors(
            tint = Color(0xFF8B3FFDL),
            tintFade = Color(0xFFB08EE4L),
            tintGhost = Color(0x268B3FFD),
            tintBg = Color(0xFF17181FL),
            tintCard = Color(0xFF303240L),
            tintSelection = Color(0xFFBA8CFFL),
            tintTextInput = Color(0xFF8B3FFDL),
            button = ShadowColor.Dark,
            icon = IconColors.Dark
        )
    }
}
