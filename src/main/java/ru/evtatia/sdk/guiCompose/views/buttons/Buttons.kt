/*
 * Defines the app's named button variants as thin composable wrappers that choose theme colors and
 * sizes and hand everything else to shared builders. Each variant reads its palette from YooTheme
 * during composition, so a theme change recolors every button without touching call sites. Filled
 * variants build a Material ButtonColors and pass it, with the isProgress and enabled flags, to
 * ProgressButton. Text-only variants pass transparent-background colors to FlatButton, while the
 * outline, icon and vertical variants call their own builders. Text, modifier and onClick pass
 * through unchanged in every wrapper.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Main filled button with a tint background and inverse text. Material ButtonColors picks the
 * enabled or the disabled pair from the enabled flag, so a disabled button shows the actionRipple
 * background with disable text. The progress color is RippleType.Inverse.
 */
@Composable
fun PrimaryButtonView(
    text: String,
    modifier: Modifier = Modifier,
    isProgress: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = YooTheme.colors.theme.tint,
        contentColor = YooTheme.colors.type.inverse,
        disabledBackgroundColor = YooTheme.colors.background.actionRipple,
        disabledContentColor = YooTheme.colors.type.disable,
    )

    ProgressButton(
        text = text,
        modifier = modifier,
        colors = colors,
        isProgress = isProgress,
        enabled = enabled,
        progressColor = RippleType.Inverse,
        onClick = onClick,
    )
}

/**
 * Same as PrimaryButtonView, except that the caller supplies the enabled background, and
 * contentColor falls back to the theme's inverse type color when it is omitted. Disabled colors
 * stay fixed to the theme, so a custom color changes only the enabled look. Because onClick is not
 * the last parameter, Kotlin will not accept a trailing lambda here, and callers must pass onClick
 * inside the parentheses.
 */
@Composable
fun PrimaryColoredButtonView(
    text: String,
    modifier: Modifier = Modifier,
    isProgress: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
    backgroundColor: Color,
    contentColor: Color = YooTheme.colors.type.inverse,
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = YooTheme.colors.background.actionRipple,
        disabledContentColor = YooTheme.colors.type.disable,
    )
    ProgressButton(
        text = text,
        modifier = modifier,
        colors = colors,
        isProgress = isProgress,
        enabled = enabled,
        progressColor = RippleType.Inverse,
        onClick = onClick,
    )
}

/**
 * Inverted palette with a card background and tint text; the disabled state uses
 * actionRippleInverse and ghostInverse. No progressColor is passed, so the spinner color is
 * whatever ProgressButton uses by default.
 */
@Composable
fun PrimaryButtonInverseView(
    text: String,
    modifier: Modifier = Modifier,
    isProgress: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = YooTheme.colors.background.card,
        contentColor = YooTheme.colors.theme.tint,
        disabledBackgroundColor = YooTheme.colors.background.actionRippleInverse,
        disabledContentColor = YooTheme.colors.type.ghostInverse,
    )

    ProgressButton(
        text = text,
        modifier = modifier,
        colors = colors,
        isProgress = isProgress,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * Lower-emphasis fill of tintGhost with tint text. Its disabled colors and progress color match
 * PrimaryButtonView.
 */
@Composable
fun SecondaryButtonView(
    text: String,
    modifier: Modifier = Modifier,
    isProgress: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = YooTheme.colors.theme.tintGhost,
        contentColor = YooTheme.colors.theme.tint,
        disabledBackgroundColor = YooTheme.colors.background.actionRipple,
        disabledContentColor = YooTheme.colors.type.disable,
    )
    ProgressButton(
        text = text,
        modifier = modifier,
        colors = colors,
        isProgress = isProgress,
        enabled = enabled,
        progressColor = RippleType.Inverse,
        onClick = onClick,
    )
}

/**
 * Flat variants take no isProgress parameter and keep a transparent background in both states, so
 * only the content color changes between enabled and disabled. This one uses tint text.
 */
@Composable
fun FlatButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = YooTheme.colors.theme.tint,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = YooTheme.colors.type.disable,
    )
    FlatButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        enabled = enabled,
    )
}

/**
 * Flat variant that draws its text in the theme's alert type color, falling back to disable when
 * not enabled.
 */
@Composable
fun FlatAlertButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = YooTheme.colors.type.alert,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = YooTheme.colors.type.disable,
    )
    FlatButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        enabled = enabled,
    )
}

/**
 * Flat variant for the inverse palette, with secondaryInverse text that turns ghostInverse when
 * disabled. It is the only flat variant that passes a progressColor, set here to
 * RippleType.Inverse.
 */
@Composable
fun FlatButtonInverseView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = YooTheme.colors.type.secondaryInverse,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = YooTheme.colors.type.ghostInverse,
    )
    FlatButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        enabled = enabled,
        progressColor = RippleType.Inverse,
    )
}

/**
 * Flat variant that uses the ghost type color for text and disable when not enabled.
 */
@Composable
fun FlatSecondaryButtonView(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = YooTheme.colors.type.ghost,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = YooTheme.colors.type.disable,
    )
    FlatButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        enabled = enabled,
    )
}

/**
 * No ButtonColors is built here. OutlinedProgressButton receives a tint progressColor as a plain
 * Color rather than a RippleType, so all its other colors come from that builder.
 */
@Composable
fun OutlineButtonView(
    text: String,
    modifier: Modifier = Modifier,
    isProgress: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    OutlinedProgressButton(
        text = text,
        modifier = modifier,
        isProgress = isProgress,
        enabled = enabled,
        progressColor = YooTheme.colors.theme.tint,
        onClick = onClick,
    )
}

/**
 * Icon-plus-text button with a caller-chosen fill whose disabled colors match
 * PrimaryColoredButtonView. The colors go in as buttonsColors and no progressColor is passed.
 * Since onClick is last, a trailing lambda works here.
 */
@Composable
fun PrimaryIconColoredButton(
    text: String,
    painter: Painter,
    modifier: Modifier = Modifier,
    isProgress: Boolean = false,
    enabled: Boolean = true,
    backgroundColor: Color,
    contentColor: Color = YooTheme.colors.type.inverse,
    onClick: () -> Unit,
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = YooTheme.colors.background.actionRipple,
        disabledContentColor = YooTheme.colors.type.disable,
    )
    ButtonWithIcon(
        text = text,
        painter = painter,
        modifier = modifier,
        isProgress = isProgress,
        enabled = enabled,
        onClick = onClick,
        buttonsColors = colors,
    )
}

/**
 * Compact vertical button using the imageSizeS icon size. The text color is fixed to the primary
 * type color, while iconColor can be overridden and defaults to tint. No backgroundColor is
 * passed, so VerticalButton's own default applies.
 */
@Composable
fun VerticalButtonView(
    text: String,
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconColor: Color = YooTheme.colors.theme.tint,
    onClick: () -> Unit,
) {
    VerticalButton(
        text = text,
        painter = painter,
        modifier = modifier,
        enabled = enabled,
        textColor = YooTheme.colors.type.primary,
        iconColor = iconColor,
        iconSize = YooTheme.dimens.imageSizeS,
        onClick = onClick,
    )
}

/**
 * Larger vertical button using the imageSizeL icon size. Each of its three colors can be
 * overridden and falls back to a theme value: tintGhost for the background, tintFade for the icon
 * and primary for the text.
 */
@Composable
fun VerticalButtonLargeView(
    text: String,
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = YooTheme.colors.theme.tintGhost,
    iconColor: Color = YooTheme.colors.theme.tintFade,
    textColor: Color = YooTheme.colors.type.primary,
    onClick: () -> Unit,
) {
    VerticalButton(
        text = text,
        painter = painter,
        modifier = modifier,
        enabled = enabled,
        textColor = textColor,
        iconColor = iconColor,
        iconSize = YooTheme.dimens.imageSizeL,
        backgroundColor = backgroundColor,
        onClick = onClick,
    )
}
