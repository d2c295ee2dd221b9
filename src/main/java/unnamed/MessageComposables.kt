/*
 * Builds the Compose UI for one chat message row, with or without a photo. ChatMessageItem parses
 * the HTML text once with trimText and wraps the row in SwipeToReply for the left-swipe reply
 * gesture. Inside that, HighlightedMessage adds the highlight tint, long-press copy and the
 * retry/delete menu. It then picks either the photo layout (OmnivoxMessage, built from
 * MessageImageContent and MessageBody) or the plain bubble (MessageContainer with MessageText).
 * Each layout shows exactly one MessageSendStatus. State is held in remembered Compose values
 * local to each composable, so rows share nothing.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.apegroup.mcdonaldsrussia.R
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Entry point for a text message row; the caller supplies the highlight flag and every action
 * callback, and this function only routes them to the right child.
 */
@Composable
fun ChatMessageItem(
    item: ChatItem.TextMessageItem,
    isHighlighted: Boolean,
    modifier: Modifier,
    onSwipeReply: () -> Unit,
    onCopyText: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onPhotoReplyClick: (String) -> Unit,
) {
    val isIncoming = item.isIncoming
    // The side padding goes on the opposite side from the bubble, so incoming bubbles hug the
    // start edge and outgoing ones hug the end edge, each leaving this gap on the far side.
    val sidePadding = dimensionResource(R.dimen.offset_36)
    // Keyed on the raw text, so the HTML parse in trimText reruns only when the message text
    // changes, not on every recomposition.
    val displayText = remember(item.text) { trimText(item.text) }
    val photo = item.photo

    SwipeToReply(
        modifier = modifier,
        onSwipeReply = onSwipeReply,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = if (isIncoming) 0.dp else sidePadding,
                    end = if (isIncoming) sidePadding else 0.dp,
                ),
            contentAlignment = if (isIncoming) Alignment.CenterStart else Alignment.CenterEnd,
        ) {
            // The retry/delete menu is enabled only for messages whose status is ERROR. Long press
            // always copies the raw HTML string item.text, not the trimmed display text.
            HighlightedMessage(
                messageText = item.text,
                isHighlighted = isHighlighted,
                canShowActions = item.status == Status.ERROR,
                copyText = item.text,
                onCopyText = onCopyText,
                onRetry = onRetryClick,
                onDelete = onDeleteClick,
            ) { onClick ->
                if (photo != null) {
                    // The content lambda receives HighlightedMessage's onClick and forwards it as
                    // the image click. Because the image area has its own clickable, which takes
                    // the tap, the forward keeps a tap on a failed photo opening the menu.
                    OmnivoxMessage(
                        item = item,
                        photo = photo,
                        text = displayText,
                        onReplyClick = onPhotoReplyClick,
                        onRetryClick = onRetryClick,
                        onImageClick = onClick,
                    )
                } else {
                    // No click handler is passed here, so a tap on a text bubble reaches the outer
                    // combinedClickable in HighlightedMessage directly.
                    MessageContainer(
                        item = item,
                        text = displayText,
                        onReplyClick = onReplyClick,
                        onRetryClick = onRetryClick,
                    )
                }
            }
        }
    }
}

/**
 * Shows the retry/delete actions in a dropdown anchored to the enclosing Box in
 * HighlightedMessage, which owns the expanded flag and closes it on dismiss or after either
 * action.
 */
@Composable
private fun MessageActionsPanel(
    expanded: Boolean,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    onDelete: () -> Unit,
) {
    val shapes = MaterialTheme.shapes
    // Material's DropdownMenu takes its surface corner shape from the theme's medium slot. Only
    // that slot is replaced, with an 8-offset rounded shape; small and large keep the current
    // theme values.
    MaterialTheme(
        shapes = Shapes(
            small = shapes.small,
            medium = RoundedCornerShape(dimensionResource(R.dimen.offset_8)),
            large = shapes.large,
        ),
    ) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismiss,
        ) {
            RetryDeleteActions(
                onRetry = onRetry,
                onDelete = onDelete,
            )
        }
    }
}

/**
 * Emits two menu items in order, retry then delete, with delete drawn entirely in the error
 * colour. It is public, so it can be placed in any menu scope, not only MessageActionsPanel.
 */
@Composable
fun RetryDeleteActions(
    onRetry: () -> Unit,
    onDelete: () -> Unit,
) {
    val deleteColor = colorResource(R.color.text_error)

    ChatActionButton(
        text = stringResource(R.string.feature_chat_message_retry),
        icon = R.drawable.feature_chat_refresh,
        textColor = colorResource(R.color.black),
        iconColor = colorResource(R.color.text_accent),
        onClick = onRetry,
    )
    ChatActionButton(
        text = stringResource(R.string.feature_chat_message_delete),
        icon = R.drawable.feature_chat_remove,
        textColor = deleteColor,
        iconColor = deleteColor,
        onClick = onDelete,
    )
}

/**
 * One dropdown row with a fixed 48-offset height. Text is on the left and the tinted icon is on
 * the right.
 */
@Composable
private fun ChatActionButton(
    text: String,
    icon: Int,
    textColor: Color,
    iconColor: Color,
    onClick: () -> Unit,
) {
    val itemHeight = dimensionResource(R.dimen.offset_48)
    DropdownMenuItem(
        onClick = onClick,
        modifier = Modifier.height(itemHeight),
        enabled = true,
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.offset_12)),
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = textColor,
        )
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = iconColor,
        )
    }
}

/**
 * Shrink-wraps multi-line text. A wrapped Text normally fills its whole max width even when every
 * line is shorter, which leaves empty space inside the bubble.
 */
@Composable
private fun MessageText(
    text: AnnotatedString,
    textStyle: TextStyle,
    maxWidth: Dp,
) {
    val density = LocalDensity.current
    // Width of the widest laid out line; 0 until the text has been measured.
    val textWidth = remember(text, maxWidth) { mutableIntStateOf(0) }

    // Once a width is known, the Text gets that exact width. Until then it is only capped at
    // maxWidth, so a single-line message keeps its natural width.
    val modifier = if (textWidth.intValue > 0) {
        Modifier.width(with(density) { textWidth.intValue.toDp() })
    } else {
        Modifier.widthIn(max = maxWidth)
    }

    Text(
        text = text,
        modifier = modifier,
        onTextLayout = { layout: TextLayoutResult ->
            if (layout.lineCount > 1) {
                var widest = 0f
                for (line in 0 until layout.lineCount) {
                    widest = maxOf(widest, layout.getLineRight(line) - layout.getLineLeft(line))
                }
                // Example: at density 2 with maxWidth 300dp (600px), lines measuring 410.3px and
                // 380px give ceil 411px, about 205.5dp. The cap at maxWidth keeps a rounding
                // overshoot from exceeding the bubble's limit.
                textWidth.intValue = minOf(ceil(widest).toInt(), with(density) { maxWidth.roundToPx() })
            }
        },
        style = textStyle,
    )
}

/**
 * Plain text bubble: an optional reply quote, the shrink-wrapped text and the time/status line,
 * stacked in a rounded coloured box. BoxWithConstraints is there to supply maxWidth to
 * MessageText.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun MessageContainer(
    item: ChatItem.TextMessageItem,
    text: AnnotatedString,
    onReplyClick: (String) -> Unit,
    onRetryClick: () -> Unit,
) {
    val isIncoming = item.isIncoming
    val cornerRadius = dimensionResource(R.dimen.offset_12)
    val textStyle = if (isIncoming) {
        // The incoming text keeps the base style's colour; the outgoing text is white to contrast
        // with the accent-coloured bubble.
        tastyGothicTextStyle().copy(lineHeight = 20.sp)
    } else {
        tastyGothicTextStyle().copy(lineHeight = 20.sp, color = colorResource(R.color.white))
    }
    val bubbleColor = colorResource(
        id = if (isIncoming) R.color.bg_secondary else R.color.text_accent,
    )

    // maxWidth here is the width the parent allows after ChatMessageItem's side padding, so
    // wrapped text never pushes the bubble into that gap.
    BoxWithConstraints {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(cornerRadius))
                .background(bubbleColor)
                .padding(cornerRadius),
        ) {
            // A quote is shown for any non-null reply, even if its text and link are blank.
            // Tapping it calls onReplyClick only when the link is non-null.
            item.reply?.let { reply ->
                ReplyQuote(
                    reply.text,
                    reply.link,
                    if (isIncoming) ReplyStyle.INCOMING else ReplyStyle.OUTGOING,
                    Modifier.fillMaxWidth(),
                    true,
                    { reply.link?.let(onReplyClick) },
                )
            }
            MessageText(
                text = text,
                textStyle = textStyle,
                maxWidth = maxWidth,
            )
            // Incoming messages pass a null status, so only the time is shown for them. A missing
            // time becomes an empty string.
            MessageSendStatus(
                modifier = Modifier.align(Alignment.End),
                isIncoming = isIncoming,
                formattedTime = item.message ?: "",
                status = if (isIncoming) null else item.status,
                onRetryClick = onRetryClick,
            )
        }
    }
}

/**
 * Wraps message content with an animated dark overlay for highlighting, click/long-click handling
 * and the action menu, and hands its click handler to the content.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun HighlightedMessage(
    messageText: String,
    isHighlighted: Boolean,
    canShowActions: Boolean,
    copyText: String?,
    onCopyText: (String) -> Unit,
    onRetry: () -> Unit,
    onDelete: () -> Unit,
    content: @Composable (onClick: () -> Unit) -> Unit,
) {
    // The open/closed flag resets to closed whenever the text or the canShowActions flag changes,
    // for example when a failed message is retried and leaves ERROR.
    val actionsExpanded = remember(messageText, canShowActions) { mutableStateOf(false) }
    // When actions are not allowed, a tap does nothing.
    val onClick = { if (canShowActions) actionsExpanded.value = true }
    // Fades the overlay in to 8% black over 120ms and back out over 250ms, so a highlight appears
    // fast and fades slowly.
    val highlightAlpha = animateFloatAsState(
        targetValue = if (isHighlighted) 0.08f else 0f,
        animationSpec = tween(durationMillis = if (isHighlighted) 120 else 250),
        label = "messageHighlightAlpha",
    )

    Box {
        // A null copyText disables long press entirely instead of copying an empty value.
        val onLongClick: (() -> Unit)? = if (copyText == null) null else { { onCopyText(copyText) } }
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(R.dimen.offset_12)))
                .drawWithContent {
                    drawContent()
                    // The rectangle is drawn after the content, so it tints the message. The
                    // rounded clip above limits the tint to the bubble's corners.
                    drawRect(color = Color.Black, alpha = highlightAlpha.value)
                }
                .combinedClickable(
                    onLongClick = onLongClick,
                    onClick = onClick,
                ),
        ) {
            // The content decides whether to use onClick. The photo layout wires it to the image
            // tap.
            content(onClick)
        }

        // Retry and delete both close the menu first and then run the caller's action.
        MessageActionsPanel(
            expanded = actionsExpanded.value,
            onDismiss = { actionsExpanded.value = false },
            onRetry = {
                actionsExpanded.value = false
                onRetry()
            },
            onDelete = {
                actionsExpanded.value = false
                onDelete()
            },
        )
    }
}

/**
 * Time label plus an optional status icon, aligned to the end of the row with a 4-offset gap
 * between them.
 */
@Composable
private fun MessageSendStatus(
    modifier: Modifier,
    isIncoming: Boolean,
    formattedTime: String,
    status: Status?,
    onRetryClick: (() -> Unit)?,
) {
    // The whole row becomes a retry button only when the send failed and a retry callback exists.
    // In every other case the row ignores taps.
    val clickableModifier = if (status == Status.ERROR && onRetryClick != null) {
        modifier.clickable(onClick = onRetryClick)
    } else {
        modifier
    }

    Row(
        modifier = clickableModifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.offset_4), Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed colour here is always replaced in the time Text below: grey for incoming
        // messages, white for outgoing ones.
        val statusStyle = TextStyle(
            fontFamily = TastyGothicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = nonScaledSp(10f),
            lineHeight = nonScaledSp(14f),
            color = Color(0xFF292929),
        )

        Text(
            text = formattedTime,
            style = statusStyle.copy(
                color = if (isIncoming) colorResource(R.color.grey_adadad) else Color.White,
            ),
        )
        // Only SENDING and ERROR have icons. SENT, DELIVERED and a null status (used for incoming
        // messages) show the time alone.
        val statusIcon = when (status) {
            null -> null
            Status.SENDING -> R.drawable.feature_chat_send_status_sending
            Status.ERROR -> R.drawable.feature_chat_send_status_error
            Status.SENT, Status.DELIVERED -> null
        }
        if (statusIcon != null) {
            Icon(
                painter = painterResource(statusIcon),
                contentDescription = null,
                tint = Color.White,
            )
        }
    }
}

/**
 * Photo message in a fixed 247dp column: an optional reply quote, the image, then the text body
 * only if the trimmed text is non-empty.
 */
@Composable
private fun OmnivoxMessage(
    item: ChatItem.TextMessageItem,
    photo: String,
    text: AnnotatedString,
    onReplyClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onImageClick: () -> Unit,
) {
    // Decides where the time/status goes. Without text it is overlaid on the image; with text it
    // sits under the text in MessageBody, never both.
    val hasText = text.text.isNotEmpty()
    val isIncoming = item.isIncoming
    val bubbleColor = colorResource(
        id = if (isIncoming) R.color.bg_secondary else R.color.text_accent,
    )
    val textStyle = if (isIncoming) {
        tastyGothicTextStyle().copy(lineHeight = 20.sp)
    } else {
        tastyGothicTextStyle().copy(lineHeight = 20.sp, color = colorResource(R.color.white))
    }

    Column(
        modifier = Modifier
            .width(247.dp)
            .background(bubbleColor, RectangleShape),
    ) {
        item.reply?.let { reply ->
            val replyText = reply.text
            val replyLink = reply.link
            // Unlike MessageContainer, the quote is skipped when both its text and its link are
            // null or blank.
            if (!replyText.isNullOrBlank() || !replyLink.isNullOrBlank()) {
                Box(
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen.offset_8),
                        bottom = dimensionResource(R.dimen.offset_8),
                        start = dimensionResource(R.dimen.offset_12),
                        end = dimensionResource(R.dimen.offset_12),
                    ),
                ) {
                    ReplyQuote(
                        reply.text,
                        reply.link,
                        if (isIncoming) ReplyStyle.INCOMING else ReplyStyle.OUTGOING,
                        Modifier.fillMaxWidth(),
                        true,
                        { reply.link?.let(onReplyClick) },
                    )
                }
            }
        }
        MessageImageContent(
            item = item,
            photo = photo,
            showStatus = !hasText,
            onRetryClick = onRetryClick,
            onImageClick = onImageClick,
        )
        if (hasText) {
            MessageBody(
                item = item,
                text = text,
                textStyle = textStyle,
                onRetryClick = onRetryClick,
            )
        }
    }
}

/**
 * Full-width text for a photo message with the time/status aligned to the end below it. Unlike
 * MessageText, it does not shrink to the widest line, because the column already has a fixed
 * width.
 */
@Composable
private fun MessageBody(
    item: ChatItem.TextMessageItem,
    text: AnnotatedString,
    textStyle: TextStyle,
    onRetryClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen.offset_8),
                bottom = dimensionResource(R.dimen.offset_4),
                start = dimensionResource(R.dimen.offset_12),
                end = dimensionResource(R.dimen.offset_12),
            ),
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = textStyle,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.offset_2)))
        MessageSendStatus(
            modifier = Modifier.align(Alignment.End),
            isIncoming = item.isIncoming,
            formattedTime = item.message ?: "",
            status = if (item.isIncoming) null else item.status,
            onRetryClick = onRetryClick,
        )
    }
}

/**
 * The 150dp image area. It layers the image, a loading or upload overlay, and optionally the
 * status in the bottom-end corner.
 */
@Composable
private fun MessageImageContent(
    item: ChatItem.TextMessageItem,
    photo: String,
    showStatus: Boolean,
    onRetryClick: () -> Unit,
    onImageClick: () -> Unit,
) {
    val painter = rememberCoilPainter()
    // Starts as loading when no painter is available. The flag resets when the photo or painter
    // changes and is then driven by ImageWithFallback's callback.
    val isLoading = remember(photo, painter) { mutableStateOf(painter == null) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .background(
                color = colorResource(R.color.bg_secondary_on),
                shape = RectangleShape,
            )
            .clickable(onClick = onImageClick),
        contentAlignment = Alignment.Center,
    ) {
        ImageWithFallback(
            Modifier.fillMaxSize(),
            photo,
            { loading -> isLoading.value = loading },
        )
        // Drawn after the image, so the overlay sits on top of it.
        UploadProgress(
            isLoading = isLoading.value,
            progress = item.photoUploadProgress,
        )

        if (showStatus) {
            MessageSendStatus(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = dimensionResource(R.dimen.offset_12),
                        bottom = dimensionResource(R.dimen.offset_4),
                    ),
                isIncoming = item.isIncoming,
                formattedTime = item.message ?: "",
                status = if (item.isIncoming) null else item.status,
                onRetryClick = onRetryClick,
            )
        }
    }
}

/**
 * Loading takes priority and fills the area with a grey placeholder. Otherwise a non-null progress
 * shows a dimmed overlay with a ring, and a null progress draws nothing.
 */
@Composable
private fun UploadProgress(
    isLoading: Boolean,
    progress: Int?,
) {
    if (isLoading) {
        GreyDivider(Modifier.fillMaxSize())
    } else if (progress != null) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f), RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                progress = progress / 100f,
                modifier = Modifier.size(dimensionResource(R.dimen.offset_36)),
                color = Color.DarkGray,
                strokeWidth = dimensionResource(R.dimen.offset_3),
                backgroundColor = Color.Transparent,
                strokeCap = StrokeCap.Round,
            )
        }
    }
}

/**
 * Lets the content be dragged left up to 72dp. Releasing at 44dp or more calls onSwipeReply, then
 * the content springs back.
 */
@Composable
private fun SwipeToReply(
    modifier: Modifier,
    onSwipeReply: () -> Unit,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    val hapticFeedback = LocalHapticFeedback.current
    val maxOffsetPx = with(density) { 72.dp.toPx() }
    val triggerOffsetPx = with(density) { 44.dp.toPx() }
    // dragOffset holds the raw finger position; animatedOffset is what is drawn. isDragging
    // switches between snap, which follows the finger, and a spring back on release.
    val dragOffset = remember { mutableFloatStateOf(0f) }
    val isDragging = remember { mutableStateOf(false) }
    val replyTriggered = remember { mutableStateOf(false) }
    val animatedOffset = animateFloatAsState(
        targetValue = dragOffset.floatValue,
        animationSpec = if (isDragging.value) snap() else spring(stiffness = 520f),
        label = "replySwipeOffset",
    )
    val dragState = rememberDraggableState { delta ->
        // Only swiping to the left is allowed, limited to the maximum offset.
        val newOffset = (dragOffset.floatValue + delta).coerceIn(-maxOffsetPx, 0f)
        dragOffset.floatValue = newOffset
        val reached = -newOffset >= triggerOffsetPx
        // Vibrates only on the frame where the threshold is first crossed. Dragging back under
        // 88px clears the flag, so crossing again vibrates again.
        if (reached && !replyTriggered.value) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
        replyTriggered.value = reached
    }
    // The glyph fades in with the drawn offset: -72px out of 144px gives alpha 0.5, and full
    // opacity at the limit.
    val replyIconAlpha = (-animatedOffset.value / maxOffsetPx).coerceIn(0f, 1f)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .draggable(
                state = dragState,
                orientation = Orientation.Horizontal,
                enabled = true,
                onDragStarted = {
                    isDragging.value = true
                    replyTriggered.value = false
                    dragOffset.floatValue = animatedOffset.value
                },
                onDragStopped = {
                    if (-dragOffset.floatValue >= triggerOffsetPx) {
                        onSwipeReply()
                    }
                    isDragging.value = false
                    replyTriggered.value = false
                    dragOffset.floatValue = 0f
                },
            ),
    ) {
        // Sits at the end edge behind the content and is revealed as the content slides left.
        Text(
            text = "\u21a9",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = dimensionResource(R.dimen.offset_12))
                .alpha(replyIconAlpha),
            style = tastyGothicTextStyle().copy(
                fontSize = 22.sp,
                color = colorResource(R.color.text_accent),
            ),
        )

        Box(
            modifier = Modifier.offset { IntOffset(animatedOffset.value.roundToInt(), 0) },
        ) {
            content()
        }
    }
}

/** Parses the HTML message text and strips leading and trailing whitespace. */
fun trimText(text: String): AnnotatedString {
    // Parsed with no link styles and no link listener.
    val annotated = AnnotatedString.fromHtml(text, null, null)
    val plain = annotated.text
    // Trims on the plain text, and subSequence keeps the spans inside the kept range. Example: "
    // Hi " gives start 1 and end 3, so the result is "Hi".
    val start = plain.indexOfFirst { !it.isWhitespace() }
    // Empty or all-whitespace text returns an empty string, which OmnivoxMessage treats as having
    // no text.
    if (start == -1) {
        return AnnotatedString("")
    }
    val end = plain.indexOfLast { !it.isWhitespace() } + 1
    return annotated.subSequence(start, end)
}
