/*
 * Builds Compose Palette values for the two-factor screens from the library's default light and
 * dark colors, replacing only the theme slot of tint, background tint and card tint. One variant
 * reads those three from the Context's current theme attributes. The other takes a single accent
 * color and keeps the default background and card tints for each mode.
 */
package ru.evtatia.sdk.two_fa.utils

import android.content.Context
import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.guiCompose.theme.Palette
import ru.evtatia.sdk.guiCompose.theme.ThemeColors
import ru.evtatia.sdk.guiCompose.theme.YooColors

internal fun Context.currentThemeToComposePalette() : Palette {
    // Resolved once and shared by both modes. The light and dark entries below also get identical
    // background and card tints, because all of them come from whichever theme the Context holds
    // now.
    val tint = Color(getThemedColor(R.attr.colorTint))
    return Palette(
        light = YooColors.defaultColorsLight.copy(
            theme = ThemeColors(
                tint = tint,
                tintBg = Color(getThemedColor(ru.evtatia.sdk.two_fa.R.attr.colorBgTint)),
                tintCard = Color(getThemedColor(ru.evtatia.sdk.two_fa.R.attr.colorCardTint)),
            )
        ),
        dark = YooColors.defaultColorsDark.copy(
            theme = ThemeColors(
                tint = tint,
                tintBg = Color(getThemedColor(ru.evtatia.sdk.two_fa.R.attr.colorBgTint)),
                tintCard = Color(getThemedColor(ru.evtatia.sdk.two_fa.R.attr.colorCardTint)),
            )
        ),
    )
}

internal fun accentColorToComposePalette(@ColorInt colorInt: Int): Palette {
    return Palette(
        light = YooColors.defaultColorsLight.copy(
            theme = ThemeColors(
                tint = Color(colorInt),
                tintBg = YooColors.defaultColorsLight.theme.tintBg,
                tintCard = YooColors.defaultColorsLight.theme.tintCard,
            )
        ),
        dark = YooColors.defaultColorsDark.copy(
            theme = ThemeColors(
                tint = Color(colorInt),
                tintBg = YooColors.defaultColorsDark.theme.tintBg,
                tintCard = YooColors.defaultColorsDark.theme.tintCard,
            )
        ),
    )
}
