/*
 * Renders a dismissable-style notice card: a message with an optional tappable action label, in
 * three colour variants. The primary, secondary and tertiary wrappers differ only in background
 * colour and pass it to NoticeContent with the same title and action colours. NoticeContent first
 * lays the label out to the right of the message. If the message's text layout reports more than
 * one line, the remembered flag flips, and the next composition moves the label onto its own row
 * below the message. The flag is reset only when the message text changes, so a notice stays in
 * the stacked layout for that message.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Shared content composable for all notice variants.
 */
@Composable
fun NoticeContent(
    notification: Notification2,
    backgroundColor: Color,
    actionColor: Color,
    titleColor: Color
) {
    // Set from the message layout: true once the message has taken more than one line,
    // which moves the action label below the message
    val isExpanded = remember(notification.message) { mutableStateOf(false) }
    // Both null and "" count as no label, so in that case neither label box is composed.
    val hasActionLabel = !notification.actionLabel.isNullOrEmpty()

    // The outer padding keeps the card 16 off the screen edges and the next item, and the clip
    // comes before the background so the fill gets the 20 radius corners.
    Column(
        modifier = Modifier
            .testTag("Notice.root")
            .padding(
                start   = AppTheme.dimens.offset_16,
                end     = AppTheme.dimens.offset_16,
                bottom  = AppTheme.dimens.offset_16
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppTheme.dimens.radius_20))
            .background(backgroundColor),
        verticalArrangement = Arrangement.Center
    ) {
        // Message row
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The message takes all width left after the label through weight(1f). The padding
            // depends on the layout. In the side-by-side layout, the end padding is 0 because the
            // label box supplies its own. In the stacked layout, the bottom padding is 0 because
            // the label row below supplies 12. With no label, the padding is 24 horizontally and
            // 14 vertically.
            Text(
                text = notification.message,
                modifier = Modifier
                    .testTag("Notice.message")
                    .weight(
                        weight = 1f,
                        fill   = true
                    )
                    .padding(
                        start  = AppTheme.dimens.offset_24,
                        top    = AppTheme.dimens.offset_14,
                        end    = if (!isExpanded.value && hasActionLabel) 0.dp
                                 else AppTheme.dimens.offset_24,
                        bottom = if (isExpanded.value && hasActionLabel) 0.dp
                                 else AppTheme.dimens.offset_14
                    ),
                color = titleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                onTextLayout = { if (it.lineCount > 1) isExpanded.value = true },
                style = AppTheme.typography.body
            )

            // Collapsed action label
            if (!isExpanded.value && hasActionLabel) {
                // This is a clickable box with no indication, so a tap runs performAction without
                // a ripple. Its padding of 12 on three sides and 24 at the end mirrors the
                // message's 24 start inset.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = notification::performAction
                        )
                        .padding(AppTheme.dimens.offset_12, AppTheme.dimens.offset_12, AppTheme.dimens.offset_24, AppTheme.dimens.offset_12)
                ) {
                    // The ?: "" fallback is only a type bridge here, since this branch is reached
                    // only when hasActionLabel is true.
                    Text(
                        text = notification.actionLabel ?: "",
                        modifier = Modifier.testTag("Notice.actionLabel"),
                        color = actionColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.action
                    )
                }
            }
        }

        // Expanded action label
        if (isExpanded.value && hasActionLabel) {
            // Placed directly in the Column, this box sits on its own row and is pushed to the
            // right edge by align(Alignment.End). Its padding of 24 horizontally and 12 vertically
            // closes the gap left by the message's 0 bottom padding.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = notification::performAction
                    )
                    .padding(AppTheme.dimens.offset_24, AppTheme.dimens.offset_12)
                    .align(Alignment.End)
            ) {
                Text(
                    text = notification.actionLabel ?: "",
                    modifier = Modifier.testTag("Notice.actionLabel"),
                    color = actionColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.action
                )
            }
        }
    }
}

/**
 * The action colour is the primary text colour at 60% alpha. The same action and title colours are
 * used in all three variants.
 */
@Composable
fun NoticePrimary(notification: Notification2) {
    NoticeContent(
        notification    = notification,
        backgroundColor = LocalAppColors.current.background.noticePrimary,
        actionColor     = LocalAppColors.current.text.primary.copy(alpha = 0.6f),
        titleColor      = LocalAppColors.current.text.primary
    )
}

/**
 * Unlike the other two variants, the background here comes from the surface palette rather than
 * the background palette.
 */
@Composable
fun NoticeSecondary(notification: Notification2) {
    NoticeContent(
        notification    = notification,
        backgroundColor = LocalAppColors.current.surface.noticeSecondary,
        actionColor     = LocalAppColors.current.text.primary.copy(alpha = 0.6f),
        titleColor      = LocalAppColors.current.text.primary
    )
}

@Composable
fun NoticeTertiary(notification: Notification2) {
    NoticeContent(
        notification    = notification,
        backgroundColor = LocalAppColors.current.background.noticeTertiary,
        actionColor     = LocalAppColors.current.text.primary.copy(alpha = 0.6f),
        titleColor      = LocalAppColors.current.text.primary
    )
}
