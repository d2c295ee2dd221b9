/*
 * Draws a compact, single-line tag as a Material Button whose fill, text colour and optional
 * outline are picked from the theme by TagButtonType and the enabled flag. TagButton fixes height,
 * corner radius and padding from theme dimensions. It asks getButtonColors for the enabled and
 * disabled fill and content pairs, and getBorderColor for an outline. Both helpers are composable
 * only because they read YooTheme.
 */
package ru.evtatia.sdk.guiCompose.views.tags

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
internal fun TagButton(
    text: String,
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    type: TagButtonType
) {
    // Elevation is zero for the default, pressed and disabled states, so tags stay flat. Content
    // padding is zero, so only the text's spaceXS horizontal padding insets the label.
    Button(
        onClick = onClick,
        modifier = modifier
            .testTag(TagButtonTags.button)
            .height(YooTheme.dimens.tagsHeight),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
        shape = RoundedCornerShape(YooTheme.dimens.tagsRadius),
        border = getBorderColor(type, enabled),
        colors = getButtonColors(type),
        contentPadding = PaddingValues(0.dp)
    ) {
        // The style colour is reset to Unspecified so the Text falls back to the Button's content
        // colour. That keeps the enabled and disabled text colours from getButtonColors instead of
        // the caption style's own colour. Long labels are cut to one line with an ellipsis.
        Text(
            text = text,
            modifier = Modifier
                .testTag(TagButtonTags.text)
                .padding(horizontal = YooTheme.dimens.spaceXS),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = YooTheme.typography.caption1.copy(color = Color.Unspecified),
        )
    }
}

@Composable
private fun getButtonColors(type: TagButtonType): ButtonColors {
    // The when is exhaustive over TagButtonType, so a new constant needs its own branch here.
    return when (type) {
        TagButtonType.NORMAL -> {
            ButtonDefaults.buttonColors(
                backgroundColor = YooTheme.colors.theme.tint,
                contentColor = YooTheme.colors.type.inverse,
                disabledBackgroundColor = YooTheme.colors.background.actionRipple,
                disabledContentColor = YooTheme.colors.type.disable
            )
        }
        TagButtonType.FADE -> {
            ButtonDefaults.buttonColors(
                backgroundColor = YooTheme.colors.theme.tintGhost,
                contentColor = YooTheme.colors.theme.tint,
                disabledBackgroundColor = YooTheme.colors.background.actionRipple,
                disabledContentColor = YooTheme.colors.type.disable
            )
        }
        // The fill is transparent in both states, so STROKE's visible edge comes only from
        // getBorderColor.
        TagButtonType.STROKE -> {
            ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                contentColor = YooTheme.colors.theme.tint,
                disabledBackgroundColor = Color.Transparent,
                disabledContentColor = YooTheme.colors.type.disable
            )
        }

        // Only INVERSE uses the inverse ripple and ghost colours when disabled.
        TagButtonType.INVERSE -> {
            ButtonDefaults.buttonColors(
                backgroundColor = YooTheme.colors.theme.tintCard,
                contentColor = YooTheme.colors.theme.tint,
                disabledBackgroundColor = YooTheme.colors.background.actionRippleInverse,
                disabledContentColor = YooTheme.colors.type.ghostInverse
            )
        }
    }
}

@Composable
private fun getBorderColor(type: TagButtonType, enabled: Boolean): BorderStroke? =
    if (type == TagButtonType.STROKE) {
        val width = YooTheme.dimens.tagsStrokeWidth
        val tint = if (enabled) {
            YooTheme.colors.theme.tint
        } else {
            YooTheme.colors.background.actionRipple
        }
        BorderStroke(
            width = width,
            color = tint
        )
    } else {
        null
    }
