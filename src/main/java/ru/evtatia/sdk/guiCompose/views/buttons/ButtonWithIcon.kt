/*
 * Renders a flat, fixed-height Material button that shows either a leading icon with a single-line
 * label, or a circular progress indicator in place of that content. ButtonWithIcon chooses the
 * content from isProgress and sends clicks through ButtonWithIconClick, which drops them while
 * progress is shown. Sizes, spacing and typography come from YooTheme. The ButtonTestTags tags
 * mark the button, its label and the spinner.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * The button's width follows its content, so the horizontal padding here sets how wide the button
 * is while the spinner replaces the label.
 */
@Composable
private fun ButtonProgress(
    color: Color
) {
    CircularProgressIndicator(
        modifier = Modifier
            .testTag(ButtonTestTags.progress)
            .padding(horizontal = YooTheme.dimens.space5XL)
            .size(YooTheme.dimens.buttonProgressSize),
        color = color,
        strokeWidth = YooTheme.dimens.buttonProgressStrokeWidth,
    )
}

@Composable
private fun ButtonContent(
    text: String,
    painter: Painter
) {
    // The row fills the button's width, and the inner padding comes from here because the Button's
    // own content padding is zero.
    Row(
        modifier = Modifier
            .padding(YooTheme.dimens.spaceS)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            modifier = Modifier.size(YooTheme.dimens.buttonIconSize),
            painter = painter,
            contentDescription = null
        )
        // weight(1f) gives the label all the width left after the icon, so the text is centred in
        // that space rather than across the whole button. Because the style colour is Unspecified,
        // the text takes the content colour that Button provides from buttonsColors.
        Text(
            modifier = Modifier
                .testTag(ButtonTestTags.text)
                .weight(1f),
            text = text,
            style = YooTheme.typography.bodyMedium.copy(color = Color.Unspecified),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
public fun ButtonWithIcon(
    text: String,
    painter: Painter,
    modifier: Modifier,
    buttonsColors: ButtonColors,
    isProgress: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    RippleTheme(rippleType = RippleType.Inverse) {
        // The button has zero elevation in every state and is clipped to rounded corners. Its
        // click handler is remembered and keyed on isProgress and onClick, so a new gate is built
        // only when one of them changes.
        Button(
            modifier = modifier
                .testTag(ButtonTestTags.button)
                .clip(RoundedCornerShape(YooTheme.dimens.radiusS))
                .width(IntrinsicSize.Max)
                .height(YooTheme.dimens.buttonHeight),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
            onClick = remember(isProgress, onClick) { ButtonWithIconClick(isProgress, onClick) },
            enabled = enabled,
            contentPadding = PaddingValues(0.dp),
            colors = buttonsColors
        ) {
            // contentColor(enabled) returns a State, and reading .value gives the spinner the same
            // colour the label would have in this enabled state.
            if (isProgress) ButtonProgress(
                buttonsColors.contentColor(enabled).value
            ) else ButtonContent(text, painter)
        }
    }
}

// Clicks are ignored while the progress indicator is shown.
private class ButtonWithIconClick(
    private val isProgress: Boolean,
    private val onClick: () -> Unit
): () -> Unit {
    override fun invoke() {
        // isProgress is fixed when the instance is built, so the remember keys above must change
        // for a new value to take effect.
        if (!isProgress) onClick()
    }
}
