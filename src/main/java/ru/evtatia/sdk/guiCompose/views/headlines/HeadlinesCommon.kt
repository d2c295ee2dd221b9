/*
 * Draws a full-width headline row: ellipsized text that fills whatever width an optional right
 * element leaves, plus composables meant to be that right element (action text, secondary action,
 * icon, tag chip). Headline reports half of its inner row's measured width, in dp, through
 * onRightWidth, which suits the maxWidth parameters the right elements take. HeadlineAction and
 * HeadlineTag are RowScope extensions so they can join the text's first-baseline alignment.
 */
package ru.evtatia.sdk.guiCompose.views.headlines

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.chips.ChipView
import ru.evtatia.sdk.guiCompose.views.chips.ChipViewStyle

/**
 * Share of the row's width reported as room for the right element, e.g. a 1000 px row at density
 * 2.5 gives 1000 * 0.5 / 2.5 = 200 dp.
 */
private const val rightElementWidthPercent = 0.5f

@Composable
fun Headline(
    text: String,
    modifier: Modifier,
    maxLines: Int,
    textColor: Color,
    textStyle: TextStyle,
    minHeight: Dp,
    paddingTop: Dp,
    paddingBottom: Dp,
    onClick: (() -> Unit)? = null,
    onRightWidth: (Float) -> Unit = {},
    rightElement: (@Composable RowScope.() -> Unit)? = null
) {
    // Pixels per dp, needed because onGloballyPositioned reports size in pixels.
    val density = LocalDensity.current.density
    RippleTheme(RippleType.Colored) {
        // Clicks and ripple are disabled when onClick is null; the wrapper lambda is remembered by
        // onClick so it is rebuilt only when the callback changes. Padding comes after clickable,
        // so the ripple spans the full width including the horizontal padding, and BottomCenter
        // puts any extra minHeight space above the row.
        Box(
            modifier = modifier
                .testTag("Headline.root")
                .fillMaxWidth()
                .heightIn(min = minHeight)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = onClick != null,
                    onClick = remember(onClick) { { onClick?.invoke() } }
                )
                .padding(start = YooTheme.dimens.spaceM, end = YooTheme.dimens.spaceM),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The reported width is measured inside the Box's horizontal padding and is reported
            // again on each layout pass that repositions the row.
            Row(
                modifier = Modifier
                    .padding(top = paddingTop)
                    .onGloballyPositioned {
                        // Reports the width available to the right element, in dp
                        onRightWidth(it.size.width * rightElementWidthPercent / density)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) measures the text after the right element, so the text gets only the
                // leftover width; alignBy(FirstBaseline) lines its first line up with right
                // elements that use the same alignment.
                Text(
                    modifier = Modifier
                        .testTag("Headline.text")
                        .weight(1f)
                        .padding(bottom = paddingBottom)
                        .alignBy(FirstBaseline),
                    text = text,
                    color = textColor,
                    style = textStyle,
                    maxLines = maxLines,
                    overflow = TextOverflow.Ellipsis
                )

                // Invoked with the Row's own scope, so RowScope extensions such as HeadlineAction
                // can call alignBy here.
                rightElement?.invoke(this)
            }
        }
    }
}

/**
 * Single-line action text capped at maxWidth plus the start padding, since padding wraps widthIn;
 * clickable is innermost, so the padding is not tappable, and no indication means no ripple.
 */
@Composable
fun RowScope.HeadlineAction(action: String, color: Color, maxWidth: Dp, onClick: () -> Unit) {
    Text(
        modifier = Modifier
            .testTag("Headline.action")
            .padding(start = YooTheme.dimens.spaceM)
            .widthIn(max = maxWidth)
            .alignBy(FirstBaseline)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        text = action,
        color = color,
        overflow = TextOverflow.Ellipsis,
        style = YooTheme.typography.bodyMedium,
        maxLines = 1
    )
}

/**
 * Like HeadlineAction but without baseline alignment, so inside Headline's Row it follows the
 * Row's Top vertical alignment; it reuses the same test tag.
 */
@Composable
fun HeadlineSecondaryAction(action: String, color: Color, maxWidth: Dp, onClick: () -> Unit) {
    Text(
        modifier = Modifier
            .testTag("Headline.action")
            .padding(start = YooTheme.dimens.spaceM)
            .widthIn(max = maxWidth)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        text = action,
        color = color,
        overflow = TextOverflow.Ellipsis,
        style = YooTheme.typography.bodyMedium,
        maxLines = 1
    )
}

/**
 * Decorative icon with no content description; the tap area excludes the start padding and shows
 * no ripple.
 */
@Composable
fun HeadlineIcon(painter: Painter, tint: Color, onClick: () -> Unit) {

    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .testTag("Headline.icon")
            .padding(start = YooTheme.dimens.spaceM)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        tint = tint
    )
}

/**
 * The Box caps the chip at maxWidth and takes part in the row's first-baseline alignment, with the
 * chip centered inside it.
 */
@Composable
fun RowScope.HeadlineTag(value: String, maxWidth: Dp, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(start = YooTheme.dimens.spaceM)
            .widthIn(max = maxWidth)
            .alignBy(FirstBaseline),
        contentAlignment = Alignment.Center,
    ) {
        ChipView(value = value, onClick = onClick, style = ChipViewStyle.Tint)
    }
}
