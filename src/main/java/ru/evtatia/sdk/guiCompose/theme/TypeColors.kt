package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.ui.graphics.Color

/** The text colours of the theme, in the order `TypeColorsParceler` writes them. */
data class TypeColors(
    val primary: Color,
    val secondary: Color,
    val ghost: Color,
    val inverse: Color,
    val secondaryInverse: Color,
    val ghostInverse: Color,
    val success: Color,
    val alert: Color,
    val black: Color,
    val disable: Color
)
