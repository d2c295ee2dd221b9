/*
 * Maps each chip style to theme colors for text and background, in enabled and disabled states.
 * All colors are read from YooTheme, so the getters are composable and the result follows the
 * active theme.
 */
package ru.evtatia.sdk.guiCompose.views.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.YooTheme

enum class ChipIconViewStyle {
    InverseTint,
    InverseDark;

    /**
     * Must be called during composition, because the color is read from the current YooTheme.
     */
    @Composable
    internal fun getTextColor(): Color = when (this) {
        InverseTint -> YooTheme.colors.theme.tint
        InverseDark -> YooTheme.colors.background.black
    }

    @Composable
    internal fun getDisabledTextColor(): Color = when (this) {
        InverseTint -> YooTheme.colors.type.disable
        InverseDark -> YooTheme.colors.type.ghostInverse
    }

    @Composable
    internal fun getBackgroundColor(): Color = when (this) {
        InverseTint -> YooTheme.colors.theme.tintCard
        InverseDark -> YooTheme.colors.background.white
    }

    /**
     * Disabled backgrounds use the theme's ripple colors, not a separate disabled shade.
     */
    @Composable
    internal fun getDisabledBackgroundColor(): Color = when (this) {
        InverseTint -> YooTheme.colors.background.actionRipple
        InverseDark -> YooTheme.colors.background.actionRippleInverse
    }
}
