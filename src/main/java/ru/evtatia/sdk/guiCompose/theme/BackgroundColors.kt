/*
 * Holds one named set of background colors for the Compose theme and provides two fixed sets,
 * LIGHT and DARK, as companion constants. Because it is a data class, a set can be changed one
 * field at a time with copy() and is compared by value, not by identity.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.ui.graphics.Color

/**
 * Every field is required and none has a default value. Adding a color role therefore means giving
 * it a value in both LIGHT and DARK, plus in any other place that builds a set.
 */
data class BackgroundColors(
    val default: Color,
    val card: Color,
    val divider: Color,
    val border: Color,
    val ghost: Color,
    val tone: Color,
    val inverse: Color,
    val success: Color,
    val alert: Color,
    val ghostAlert: Color,
    val actionRipple: Color,
    val actionRippleInverse: Color,
    val white: Color,
    val black: Color,
    val cardInverse: Color,
    val iconBar: Color
) {
    companion object {
        /**
         * tone, success, alert, ghostAlert, actionRippleInverse, white, black and cardInverse are
         * the same here as in DARK. Only the other roles differ between the two themes.
         */
        val LIGHT = BackgroundColors(
            default = Color(0xFFF7F7F7),
            card = Color(0xFFFFFFFF),
            divider = Color(0x0D000000),
            border = Color(0x1F000000),
            ghost = Color(0xFFEBEBEB),
            tone = Color(0xB2000000),
            inverse = Color(0xFF1A1A1A),
            success = Color(0xFF009961),
            alert = Color(0xFFFF3333),
            ghostAlert = Color(0x26FF3333),
            actionRipple = Color(0x14000000),
            actionRippleInverse = Color(0x29FFFFFF),
            white = Color(0xFFFFFFFF),
            black = Color(0xFF1A1A1A),
            cardInverse = Color(0xFF2B2633),
            iconBar = Color(0xCC000000)
        )

        /**
         * Each value uses the Compose Color(Long) constructor, which reads the hex literal as ARGB
         * with alpha in the top byte.
         */
        val DARK = BackgroundColors(
            default = Color(0xFF18191A),
            card = Color(0xFF2A2B2D),
            divider = Color(0x0DFFFFFF),
            border = Color(0x1FFFFFFF),
            ghost = Color(0xFF151515),
            tone = Color(0xB2000000),
            inverse = Color(0xFF080808),
            success = Color(0xFF009961),
            alert = Color(0xFFFF3333),
            ghostAlert = Color(0x26FF3333),
            actionRipple = Color(0x14FFFFFF),
            actionRippleInverse = Color(0x29FFFFFF),
            white = Color(0xFFFFFFFF),
            black = Color(0xFF1A1A1A),
            cardInverse = Color(0xFF2B2633),
            iconBar = Color(0xCCFFFFFF)
        )
    }
}
