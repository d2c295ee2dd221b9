/*
 * Holds the theme's colours in three groups (text, background and accent) that YooTheme hands out
 * through LocalYooColors, and the no-argument constructor is that local's default.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.ui.graphics.Color

/**
 * The secondary constructor passes each group positionally, so its counts of ten, sixteen and six
 * must match the group classes' parameters.
 */
data class YooColors(
    val type: TypeColors,
    val background: BackgroundColors,
    val theme: ThemeColors
) {
    /** Every slot Unspecified, as in the unnamed copy: "not set" rather than a real colour. */
    constructor() : this(
        type = TypeColors(
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified
        ),
        background = BackgroundColors(
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified
        ),
        theme = ThemeColors(
            Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified
        )
    )
}
