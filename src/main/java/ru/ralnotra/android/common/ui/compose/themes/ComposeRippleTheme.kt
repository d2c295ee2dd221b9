/*
 * Supplies a ripple theme whose color comes from a color resource and whose alphas are the library
 * defaults for dark content on a light theme.
 */
@file:Suppress("DEPRECATION_ERROR")

package ru.ralnotra.android.common.ui.compose.themes

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import ru.ralnotra.android.common.ui.compose.R

object ComposeRippleTheme : RippleTheme {

    @Composable
    override fun defaultColor(): Color = colorResource(id = R.color.bg_accent_hover)

    /**
     * Alpha is fixed to the black-content, light-theme defaults whatever the actual theme or
     * content color is.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        contentColor = Color.Black,
        lightTheme = true
    )
}
