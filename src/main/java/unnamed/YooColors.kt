/*
 * Bundles a palette into type, background and theme color groups, with LIGHT and DARK presets plus
 * a no-argument form. The no-argument constructor fills every type and background slot with
 * Unspecified. It builds the theme by passing that same placeholder to defaultTheme, which spreads
 * one base color across the theme slots.
 */
package unnamed

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.toArgb

data class YooColors(
    val type: ColorType,
    val background: BackgroundColors,
    val theme: ThemeColors
) {
    constructor() : this(
        type = ColorType(
            ComposeColor.Unspecified, ComposeColor.Unspecified, ComposeColor.Unspecified,
            ComposeColor.Unspecified, ComposeColor.Unspecified, ComposeColor.Unspecified,
            ComposeColor.Unspecified, ComposeColor.Unspecified, ComposeColor.Unspecified,
            ComposeColor.Unspecified
        ),
        background = BackgroundColors(
            ComposeColor.Unspecified, ComposeColor.Unspecified, ComposeColor.Unspecified,
            ComposeColor.Unspecified, ComposeColor.Unspecified, ComposeColor.Unspecified,
            ComposeColor.Unspecified, ComposeColor.Unspecified, ComposeColor.Unspecified,
            ComposeColor.Unspecified, ComposeColor.Unspecified, ComposeColor.Unspecified,
            ComposeColor.Unspecified, ComposeColor.Unspecified, ComposeColor.Unspecified,
            ComposeColor.Unspecified
        ),
        theme = defaultTheme(ComposeColor.Unspecified)
    )

    companion object {
        val LIGHT = YooColors(
            type = ColorType.LIGHT,
            background = BackgroundColors.LIGHT,
            theme = ThemeColors.LIGHT
        )
        val DARK = YooColors(
            type = ColorType.DARK,
            background = BackgroundColors.DARK,
            theme = ThemeColors.DARK
        )

        // Builds a theme from one base color; one slot gets a desaturated, brightened variant of it
        private fun defaultTheme(base: ComposeColor): ThemeColors {
            val derived = deriveColor(base)
            // Keeps the base hue but at 15% opacity.
            val faded = base.copy(alpha = 0.15f)
            val hsv = FloatArray(3)
            Color.colorToHSV(base.toArgb(), hsv)
            // Saturation scales by 0.6 and value by 1.15, e.g. HSV (200, 0.5, 0.8) becomes (200,
            // 0.3, 0.92). A value of 0.9 would become 1.035, and Android pins out-of-range HSV to
            // 1.
            hsv[1] *= 0.6f
            hsv[2] *= 1.15f
            // HSVToColor returns a fully opaque color, so any alpha on base is dropped here.
            val adjusted = ComposeColor(Color.HSVToColor(hsv))
            // The base color fills the first, fourth, fifth and seventh slots. Derived goes
            // second, faded third and adjusted sixth, followed by default component and indicator
            // colors.
            return ThemeColors(
                base, derived, faded, base, base, adjusted, base,
                ThemeComponentColors(), ThemeIndicatorColors()
            )
        }
    }
}
