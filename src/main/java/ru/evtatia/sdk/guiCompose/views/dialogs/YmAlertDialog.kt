/*
 * Shows a modal dialog whose width depends on the screen width, with a title, body text and up to
 * two action buttons packed against the right edge. Each text part and each button is drawn only
 * when its string is neither null nor empty, so callers hide a part by passing null. The
 * isPositiveActionAlert flag picks which of two button views draws the positive action. A button
 * click runs the caller's optional callback and then onDismissRequest, so the caller's dismiss
 * handler is what actually removes the dialog. Every element carries a tag from
 * YmAlertDialogTestTags so UI tests can find it.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatAlertButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView

/**
 * Lower bound, in dp, of the screen widths that get the fixed dialog width from the theme.
 */
private const val W360 = 360

/**
 * Upper bound, in dp, of that range; the check uses a closed range, so both bounds are included.
 */
private const val W600 = 600

/**
 * Alert dialog with an optional title, text and negative/positive actions.
 * Every action also dismisses the dialog.
 */
@Composable
public fun YmAlertDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String? = null,
    actionPositiveText: String? = null,
    actionNegativeText: String? = null,
    isPositiveActionAlert: Boolean = false,
    onPositiveClick: (() -> Unit)? = {},
    onNegativeClick: (() -> Unit)? = {},
    onDismissRequest: () -> Unit,
) {

    // Read from the current configuration, so a configuration change such as rotation recomposes
    // the dialog with a new width.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // For example, 360 and 600 both fall in range and take the fixed width, while 359 or 601 take
    // the proportional width.
    val isPortrait = screenWidthDp in W360..W600
    // Outside the 360..600 dp range the width is a share of the screen width
    val dialogWidth: Dp =
        if (isPortrait) YooTheme.dimens.ymAlertDialogWidth else
            (YooTheme.dimens.ymAlertDialogWidthProportion * screenWidthDp).dp
    // Taps outside are ignored, but a back press still calls onDismissRequest under the default
    // dialog properties; the dialog stays on screen until the caller stops composing it.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnClickOutside = false),
    ) {
        // The caller's modifier comes first in the chain, ahead of the computed width, the card
        // background and the padding.
        Column(
            modifier = modifier
                .width(dialogWidth)
                .background(
                    color = YooTheme.colors.theme.tintCard,
                    shape = RoundedCornerShape(YooTheme.dimens.radiusDialog),
                )
                .padding(
                    top = YooTheme.dimens.spaceL,
                    bottom = YooTheme.dimens.spaceXS,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isNullOrEmpty hides the title for both null and an empty string; its bottom padding
            // makes the gap before the body text.
            if (!title.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .testTag(YmAlertDialogTestTags.title)
                        .padding(
                            start = YooTheme.dimens.spaceXL,
                            end = YooTheme.dimens.spaceXL,
                            bottom = YooTheme.dimens.spaceXS,
                        ),
                    text = title,
                    style = YooTheme.typography.title3,
                )
            }
            if (!text.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .testTag(YmAlertDialogTestTags.text)
                        .padding(
                            start = YooTheme.dimens.spaceXL,
                            end = YooTheme.dimens.spaceXL,
                            bottom = YooTheme.dimens.spaceXS,
                        ),
                    text = text,
                    color = YooTheme.colors.type.secondary,
                    style = YooTheme.typography.body,
                )
            }

            // spacedBy with End alignment packs the buttons at the right edge with a fixed gap
            // between them, and because the negative button is emitted first it sits left of the
            // positive one.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = YooTheme.dimens.spaceXS),
                horizontalArrangement = Arrangement.spacedBy(
                    space = YooTheme.dimens.spaceXS,
                    alignment = Alignment.End,
                ),
                verticalAlignment = Alignment.Top,
            ) {
                if (!actionNegativeText.isNullOrEmpty()) {
                    // The caller's callback runs before onDismissRequest, and a null callback just
                    // dismisses.
                    FlatButtonView(
                        modifier = modifier.testTag(YmAlertDialogTestTags.actionNegative),
                        text = actionNegativeText,
                        enabled = true,
                        onClick = {
                            onNegativeClick?.invoke()
                            onDismissRequest()
                        },
                    )
                }
                // This condition and the next are mutually exclusive, so at most one positive
                // button is drawn.
                if (!actionPositiveText.isNullOrEmpty() && !isPositiveActionAlert) {
                    FlatButtonView(
                        modifier = modifier.testTag(YmAlertDialogTestTags.actionPositive),
                        text = actionPositiveText,
                        enabled = true,
                        onClick = {
                            onPositiveClick?.invoke()
                            onDismissRequest()
                        },
                    )
                }

                // Same click handling as the plain positive button, but with its own tag so tests
                // can tell which style was drawn.
                if (!actionPositiveText.isNullOrEmpty() && isPositiveActionAlert) {
                    FlatAlertButtonView(
                        modifier = modifier
                            .testTag(YmAlertDialogTestTags.actionPositiveAlert),
                        text = actionPositiveText,
                        enabled = true,
                        onClick = {
                            onPositiveClick?.invoke()
                            onDismissRequest()
                        },
                    )
                }
            }
        }
    }
}
