/*
 * Defines themed label buttons that differ mainly in the colors they pass. ActionLabel and
 * SelectableLabel call ColoredButton with transparent backgrounds. The other three call
 * ButtonWithOptions with ButtonStyle.Inverse and forward their pressed and selected state. Colors
 * come from AppThemeProvider.localColors, and all five use type.disabled as their disabled content
 * color.
 */
package unnamed

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Passes enabled = true and a null sixth argument; the text takes the primary type color over a
 * transparent background.
 */
@Composable
internal fun ActionLabel(text: String, modifier: Modifier, onClick: () -> Unit) {
    ColoredButton(
        text = text,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = AppThemeProvider.localColors.type.primary,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = AppThemeProvider.localColors.type.disabled
        ),
        enabled = true,
        null,
        onClick = onClick
    )
}

/**
 * isSelected is passed as the enabled flag and defaults to true; the text uses the theme's button
 * text color.
 */
@Composable
fun SelectableLabel(text: String, modifier: Modifier = Modifier, isSelected: Boolean = true, onClick: () -> Unit) {
    ColoredButton(
        text = text,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = AppThemeProvider.localColors.theme.button.text,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = AppThemeProvider.localColors.type.disabled
        ),
        enabled = isSelected,
        null,
        onClick = onClick
    )
}

/**
 * Filled variant: background and content come from the theme's primary button pair, and the
 * disabled background comes from background.disabled.
 */
@Composable
fun TintedLabel(
    text: String,
    modifier: Modifier,
    isPressed: Boolean = false,
    isSelected: Boolean = true,
    onClick: () -> Unit
) {
    ButtonWithOptions(
        text = text,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppThemeProvider.localColors.theme.button.primary,
            contentColor = AppThemeProvider.localColors.theme.button.onPrimary,
            disabledBackgroundColor = AppThemeProvider.localColors.background.disabled,
            disabledContentColor = AppThemeProvider.localColors.type.disabled
        ),
        isPressed = isPressed,
        isSelected = isSelected,
        ButtonStyle.Inverse,
        onClick = onClick
    )
}

/**
 * Works like TintedLabel but takes the background and text colors from the caller; unlike
 * TintedLabel, isPressed has no default here.
 */
@Composable
internal fun TintedLabelWithColors(
    text: String,
    modifier: Modifier,
    isPressed: Boolean,
    isSelected: Boolean = true,
    onClick: () -> Unit,
    bgColor: Color,
    textColor: Color
) {
    ButtonWithOptions(
        text = text,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = bgColor,
            contentColor = textColor,
            disabledBackgroundColor = AppThemeProvider.localColors.background.disabled,
            disabledContentColor = AppThemeProvider.localColors.type.disabled
        ),
        isPressed = isPressed,
        isSelected = isSelected,
        ButtonStyle.Inverse,
        onClick = onClick
    )
}

/**
 * Variant that uses the theme's secondary button colors; isPressed defaults to false and
 * isSelected to true.
 */
@Composable
fun OutlinedLabel(
    text: String,
    modifier: Modifier,
    isPressed: Boolean = false,
    isSelected: Boolean = true,
    onClick: () -> Unit
) {
    ButtonWithOptions(
        text = text,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppThemeProvider.localColors.theme.button.secondary,
            contentColor = AppThemeProvider.localColors.theme.button.onSecondary,
            disabledBackgroundColor = AppThemeProvider.localColors.background.disabled,
            disabledContentColor = AppThemeProvider.localColors.type.disabled
        ),
        isPressed = isPressed,
        isSelected = isSelected,
        ButtonStyle.Inverse,
        onClick = onClick
    )
}
