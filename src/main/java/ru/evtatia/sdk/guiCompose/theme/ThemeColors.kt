package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.ui.graphics.Color

/** The accent colours of the theme, the six that `ThemeColorsParceler` writes. */
data class ThemeColors(
    val tint: Color,
    val tintFade: Color,
    val tintGhost: Color,
    val tintBg: Color,
    val tintCard: Color,
    val tintSelection: Color
)
