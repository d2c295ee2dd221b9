package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Gives the ripples of [content] the theme's colour for [rippleType]: the tint for Colored, the
 * inverse action ripple for Inverse, the plain action ripple for none.
 */
@Composable
fun RippleTheme(rippleType: RippleType?, content: @Composable () -> Unit) {
    val color = when (rippleType) {
        RippleType.Colored -> YooTheme.colors.theme.tint
        RippleType.Inverse -> YooTheme.colors.background.actionRippleInverse
        null -> YooTheme.colors.background.actionRipple
    }
    CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(color = color), content = content)
}
