/*
 * Builds the buttons on YooTheme. Each one takes its height and corner radius from the theme's
 * dimens, tags its parts with ButtonTestTags, and swaps its label for a spinner while isProgress
 * is set. ProgressButton and FlatButton run inside RippleTheme and take their colours from the
 * caller's ButtonColors, while OutlinedProgressButton builds its own outlined colours from the
 * tint. The two private helpers at the end draw the label and the spinner.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/*
 * The buttons that Buttons.kt builds its views from (written from those callers): a filled button
 * that shows a spinner instead of its label while isProgress is set, a flat one, and an outlined
 * one. progressColor of the first two is the ripple they draw.
 */

@Composable
fun ProgressButton(
    text: String,
    modifier: Modifier = Modifier,
    colors: ButtonColors,
    isProgress: Boolean = false,
    enabled: Boolean = true,
    progressColor: RippleType = RippleType.Colored,
    onClick: () -> Unit,
) {
    // The chosen ripple type applies to everything inside, including the Button's own press
    // ripple.
    RippleTheme(rippleType = progressColor) {
        // Elevation is zero in every state, and contentPadding is zero because ButtonText pads the
        // label itself by spaceL on each side.
        Button(
            modifier = modifier
                .testTag(ButtonTestTags.button)
                .clip(RoundedCornerShape(YooTheme.dimens.radiusS))
                .height(YooTheme.dimens.buttonHeight),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
            // Clicks are ignored while the spinner shows.
            onClick = { if (!isProgress) onClick() },
            enabled = enabled,
            contentPadding = PaddingValues(0.dp),
            colors = colors,
        ) {
            // The spinner is drawn in the content colour the Button gives its label for the
            // current enabled state, so it matches the text it replaces.
            if (isProgress) ProgressIndicator(colors.contentColor(enabled).value) else ButtonText(text)
        }
    }
}

@Composable
fun FlatButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors,
    enabled: Boolean = true,
    progressColor: RippleType = RippleType.Colored,
) {
    // FlatButton never passes isProgress, so that stays false and the button always shows its
    // label; it also takes onClick as its second parameter.
    ProgressButton(
        text = text,
        modifier = modifier,
        colors = colors,
        enabled = enabled,
        progressColor = progressColor,
        onClick = onClick,
    )
}

@Composable
fun OutlinedProgressButton(
    text: String,
    modifier: Modifier = Modifier,
    isProgress: Boolean = false,
    enabled: Boolean = true,
    progressColor: Color = YooTheme.colors.theme.tint,
    onClick: () -> Unit,
) {
    // This colour is used only for the border: the tint when enabled, the disable colour
    // otherwise. The label colours come from outlinedButtonColors below.
    val contentColor = if (enabled) YooTheme.colors.theme.tint else YooTheme.colors.type.disable
    OutlinedButton(
        modifier = modifier
            .testTag(ButtonTestTags.button)
            .height(YooTheme.dimens.buttonHeight),
        onClick = { if (!isProgress) onClick() },
        enabled = enabled,
        shape = RoundedCornerShape(YooTheme.dimens.radiusS),
        border = BorderStroke(1.dp, contentColor),
        contentPadding = PaddingValues(0.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = YooTheme.colors.theme.tint,
            disabledContentColor = YooTheme.colors.type.disable,
        ),
    ) {
        // Here the spinner takes progressColor, the tint by default, and does not follow the
        // enabled state as the label does.
        if (isProgress) ProgressIndicator(progressColor) else ButtonText(text)
    }
}

@Composable
private fun ProgressIndicator(color: Color) {
    // Size and stroke come from the theme's dimens, which are zero unless a theme provides them.
    CircularProgressIndicator(
        modifier = Modifier
            .testTag(ButtonTestTags.progress)
            .size(YooTheme.dimens.buttonProgressSize),
        color = color,
        strokeWidth = YooTheme.dimens.buttonProgressStrokeWidth,
    )
}

@Composable
private fun ButtonText(text: String) {
    // Clearing the style's colour lets Text fall back to the content colour the enclosing button
    // provides, so the label follows its colours and enabled state. The label stays on one line
    // and is ellipsized when too long.
    Text(
        modifier = Modifier
            .testTag(ButtonTestTags.text)
            .padding(horizontal = YooTheme.dimens.spaceL),
        text = text,
        style = YooTheme.typography.bodyMedium.copy(color = Color.Unspecified),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
