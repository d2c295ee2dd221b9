package ru.evtatia.sdk.guiCompose.views.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Tooltip on the component.
 *
 * @param message text message.
 * @param onDismissRequest the callback that is called when the user requests to dismiss the popup:
 * by pressing the back button, or clicking outside the bounds of the popup.
 * @param anchorBounds the bounds of the component or area on the screen the tooltip will point to.
 * @param direction the direction where tooltip will be shown relatively to [anchorBounds].
 * @param modifier modifier to apply to the content of tooltip.
 */
@Composable
public fun TooltipDefaultView(
    message: String,
    onDismissRequest: () -> Unit,
    anchorBounds: Rect,
    direction: TooltipDirection,
    modifier: Modifier = Modifier,
) {
    // Holds the arrow offset reported by the position provider. It starts at 0, so the first frame
    // draws a centred arrow.
    var arrowOffset by remember { mutableStateOf(0.dp) }

    PopupTooltip(
        onDismissRequest = onDismissRequest,
        anchor = anchorBounds,
        direction = direction,
        dismissOnClickOutside = true,
        onArrowOffset = { arrowOffset = it },
        content = {
            TooltipContent(
                modifier = modifier,
                contentColor = YooTheme.colors.type.inverse,
                backgroundColor = YooTheme.colors.background.inverse,
                message = message,
                offsetX = arrowOffset,
                direction = direction,
            )
        },
    )
}

/**
 * Tooltip on the component for onboarding popup.
 *
 * @param message text message.
 * @param onDismissRequest the callback that is called when the user requests to dismiss the popup:
 * by pressing the back button, or clicking outside the bounds of the popup.
 * @param anchorBounds the bounds of the component or area on the screen the tooltip will point to.
 * @param direction the direction where tooltip will be shown relatively to [anchorBounds].
 * @param modifier modifier to apply to the content of tooltip.
 */
@Composable
public fun TooltipOnboardingView(
    message: String,
    onDismissRequest: () -> Unit,
    anchorBounds: Rect,
    direction: TooltipDirection,
    modifier: Modifier = Modifier,
) {
    var arrowOffset by remember { mutableStateOf(0.dp) }

    PopupTooltip(
        onDismissRequest = onDismissRequest,
        anchor = anchorBounds,
        direction = direction,
        dismissOnClickOutside = true,
        onArrowOffset = { arrowOffset = it },
        content = {
            TooltipContent(
                modifier = modifier,
                contentColor = YooTheme.colors.type.inverse,
                backgroundColor = YooTheme.colors.theme.tint,
                message = message,
                offsetX = arrowOffset,
                direction = direction,
            )
        },
    )
}

/**
 * Tooltip on the component with an action for onboarding popup.
 *
 * @param message text message
 * @param action text action
 * @param onActionClick click action text listener
 * @param onDismissRequest the callback that is called when the user requests to dismiss the popup:
 * by pressing the back button, or clicking outside the bounds of the popup.
 * @param anchorBounds the bounds of the component or area on the screen the tooltip will point to.
 * @param direction the direction where tooltip will be shown relatively to [anchorBounds].
 * @param modifier modifier to apply to the content of tooltip.
 * @param dismissOnClickOutside determines whether the popup can be dismissed by pressing
 * outside the popup bounds.
 */
@Composable
public fun TooltipOnboardingActionView(
    message: String,
    action: String,
    onActionClick: () -> Unit,
    onDismissRequest: () -> Unit,
    anchorBounds: Rect,
    direction: TooltipDirection,
    modifier: Modifier = Modifier,
    dismissOnClickOutside: Boolean = false,
) {
    // Unlike the other tooltips, this one by default is not dismissed by outside clicks, so the
    // action has to be used or the back button pressed.
    var arrowOffset by remember { mutableStateOf(0.dp) }

    PopupTooltip(
        onDismissRequest = onDismissRequest,
        anchor = anchorBounds,
        direction = direction,
        dismissOnClickOutside = dismissOnClickOutside,
        onArrowOffset = { arrowOffset = it },
        content = {
            TooltipContent(
                modifier = modifier,
                contentColor = YooTheme.colors.type.inverse,
                backgroundColor = YooTheme.colors.theme.tint,
                message = message,
                offsetX = arrowOffset,
                direction = direction,
                onClick = onActionClick,
                action = {
                    Text(
                        text = action.uppercase(),
                        modifier = Modifier
                            .testTag("Tooltip.action")
                            .padding(top = YooTheme.dimens.spaceXS),
                        color = YooTheme.colors.type.inverse,
                        style = YooTheme.typography.headline1,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
            )
        },
    )
}

/**
 * Shared popup wrapper. It positions the content relative to the anchor and reports the arrow
 * offset back to the caller through onArrowOffset.
 */
@Composable
private fun PopupTooltip(
    onDismissRequest: () -> Unit,
    anchor: Rect,
    direction: TooltipDirection,
    dismissOnClickOutside: Boolean,
    onArrowOffset: (Dp) -> Unit,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current.density
    // Converts the padding from dp to pixels, because the position maths works in pixels.
    val minHorizontalPadding = YooTheme.dimens.tooltipMinHorizontalPadding.value * density

    Popup(
        popupPositionProvider = object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize,
            ): IntOffset {
                // Uses the Rect passed by the caller, not the IntRect supplied by the Popup, so
                // both are expected to be in the same window coordinates.
                val arrowOffset = calculateArrowOffset(
                    rect = anchor,
                    contentSize = popupContentSize,
                    windowSize = windowSize,
                    minHorizontalPadding = minHorizontalPadding,
                )
                // Arrow offset is reported in dp because TooltipContent applies it with
                // Modifier.offset. This state update happens during popup positioning, which
                // triggers recomposition of the content with the new offset.
                onArrowOffset((arrowOffset / density).dp)
                return calculateOffset(
                    direction = direction,
                    rect = anchor,
                    contentSize = popupContentSize,
                    windowSize = windowSize,
                    minHorizontalPadding = minHorizontalPadding,
                )
            }
        },
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(
            focusable = false,
            dismissOnClickOutside = dismissOnClickOutside,
        ),
        content = content,
    )
}

@Composable
@Suppress("LongParameterList")
private fun TooltipContent(
    modifier: Modifier,
    contentColor: Color,
    backgroundColor: Color,
    message: String,
    offsetX: Dp,
    direction: TooltipDirection,
    onClick: () -> Unit = {},
    action: (@Composable () -> Unit)? = null,
) {
    val interactionSource = remember { MutableInteractionSource() }

    val arrow: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier
                .offset(x = offsetX)
                .size(
                    width = YooTheme.dimens.tooltipArrowWidth,
                    height = YooTheme.dimens.tooltipArrowHeight,
                )
                .clip(TooltipArrowShape(direction))
                .background(backgroundColor),
        )
    }
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .widthIn(
                    min = YooTheme.dimens.tooltipMinWidth,
                    max = YooTheme.dimens.tooltipMaxWidth,
                )
                .clip(RoundedCornerShape(YooTheme.dimens.spaceXS))
                .background(backgroundColor)
                .padding(horizontal = YooTheme.dimens.spaceS, vertical = YooTheme.dimens.spaceXS),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = message,
                modifier = Modifier
                    .testTag("Tooltip.message")
                    .align(Alignment.Start),
                color = contentColor,
                textAlign = TextAlign.Center,
                style = YooTheme.typography.caption1,
            )

            // The optional action slot renders under the message. Only TooltipOnboardingActionView
            // supplies one.
            action?.invoke()
        }
    }

    Column(
        modifier = modifier
            .testTag("Tooltip.root")
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The order of arrow and body inside the column sets which side the arrow is on: below the
        // body for Top, above it for Bottom. Any other direction renders nothing.
        when (direction) {
            TooltipDirection.Top -> {
                content()
                arrow()
            }

            TooltipDirection.Bottom -> {
                arrow()
                content()
            }

            else -> {
                // nothing
            }
        }
    }
}

/**
 * Places the popup above or below the anchor, centred horizontally on it, then keeps it inside the
 * window horizontally. The vertical position is never clamped. Directions other than Top and
 * Bottom leave x and y at 0 before clamping.
 */
private fun calculateOffset(
    direction: TooltipDirection,
    rect: Rect,
    contentSize: IntSize,
    windowSize: IntSize,
    minHorizontalPadding: Float,
): IntOffset {
    var x = 0F
    var y = 0F

    when (direction) {
        TooltipDirection.Top -> {
            x = rect.center.x - contentSize.width / 2f
            y = rect.top - contentSize.height
        }

        TooltipDirection.Bottom -> {
            x = rect.center.x - contentSize.width / 2f
            y = rect.bottom
        }

        else -> {}
    }

    // Clamps the left edge to the minimum padding. This check runs before the right-edge one, so
    // on a popup wider than the window the right clamp wins and x can end up negative.
    if (x <= minHorizontalPadding) {
        x = minHorizontalPadding
    }
    // The right check compares against the bare window width, while the repositioned edge sits one
    // padding inside it.
    if (x + contentSize.width >= windowSize.width) {
        x = windowSize.width - contentSize.width - minHorizontalPadding
    }

    return IntOffset(x.roundToInt(), y.roundToInt())
}

/**
 * Returns the arrow's horizontal shift, in pixels, from the popup's centre so that it still points
 * at the anchor centre after calculateOffset clamps the popup. A negative value shifts it left and
 * a positive one shifts it right.
 */
private fun calculateArrowOffset(
    rect: Rect,
    contentSize: IntSize,
    windowSize: IntSize,
    minHorizontalPadding: Float,
): Float {
    return when {
        // A popup no wider than the anchor keeps its arrow centred. No clamp is applied to the
        // arrow here.
        contentSize.width <= rect.width -> {
            0F
        }

        // The centred popup would start less than one padding from the left window edge. The
        // result is then negative: with
        // an anchor centre at 40, a width of 200 and a padding of 16, the arrow moves by 40 - 100
        // - 16 = -76.
        rect.center.x - contentSize.width / 2f < minHorizontalPadding -> {
            rect.center.x - contentSize.width / 2f - minHorizontalPadding
        }

        // The centred popup would overflow the right edge, so the arrow moves right by the
        // overflow plus the padding. This assumes the popup was pushed back to end at one padding
        // from the edge.
        rect.center.x + contentSize.width / 2f > windowSize.width -> {
            rect.center.x + contentSize.width / 2f - windowSize.width + minHorizontalPadding
        }

        else -> {
            0F
        }
    }
}
