/*
 * Shows an informational card in a modal bottom sheet over the caller's screen. The two entry
 * points differ only in whether the action button uses primary or secondary styling. Each builds a
 * dismiss function that hides the sheet from a coroutine and passes it to the shared wrapper, for
 * the back key, and to the card's close icon. The wrapper hosts the card in a
 * ModalBottomSheetLayout with no sheet surface of its own, so the card draws its own shadow and
 * rounded background. The action callback is passed through unchanged and does not hide the sheet
 * itself.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButtonView

/**
 * Variant whose action is drawn with PrimaryButtonView; content is the screen shown beneath the
 * sheet.
 */
@Composable
internal fun YmInfoDialogPrimary(
    sheetState: ModalBottomSheetState,
    title: String,
    message: String,
    action: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {
    // hide() suspends while the sheet animates away, so it must run in a coroutine; a remembered
    // scope is tied to this composition and is cancelled when it leaves.
    val coroutineScope = rememberCoroutineScope()
    fun onDismiss() {
        coroutineScope.launch { sheetState.hide() }
    }
    YmInfoDialog(
        sheetState = sheetState,
        modifier = modifier,
        onDismiss = { onDismiss() },
        sheetContent = {
            YmInfoDialogContent(
                isPrimary = true,
                title = title,
                message = message,
                action = action,
                onActionClick = onActionClick,
                onCancelClick = { onDismiss() }
            )
        },
        content = content
    )
}

/**
 * Same as the primary variant except that isPrimary is false, so the action uses
 * SecondaryButtonView.
 */
@Composable
internal fun YmInfoDialogSecondary(
    sheetState: ModalBottomSheetState,
    title: String,
    message: String,
    action: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {
    val coroutineScope = rememberCoroutineScope()
    // Unlike the primary variant, this returns the launched Job; the lambdas below ignore it, so
    // both variants behave the same.
    fun onDismiss() = coroutineScope.launch { sheetState.hide() }
    YmInfoDialog(
        sheetState = sheetState,
        modifier = modifier,
        onDismiss = { onDismiss() },
        sheetContent = {
            YmInfoDialogContent(
                isPrimary = false,
                title = title,
                message = message,
                action = action,
                onActionClick = onActionClick,
                onCancelClick = { onDismiss() }
            )
        },
        content = content
    )
}

/**
 * Shared host for both variants; sheetContent runs in the sheet's ColumnScope and content fills
 * the area behind it.
 */
@Composable
private fun YmInfoDialog(
    sheetState: ModalBottomSheetState,
    modifier: Modifier,
    onDismiss: () -> Unit,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit
) {
    // Back is intercepted only while the sheet is visible; once it is hidden, back presses go to
    // other handlers instead of calling hide() again.
    BackHandler(enabled = sheetState.isVisible, onDismiss)
    // Zero elevation and a transparent background suppress the sheet's own surface, leaving only
    // the card's shadow and shape visible.
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        modifier = modifier.testTag("YmInfoDialog.root"),
        sheetState = sheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        content = content
    )
}

@Composable
private fun YmInfoDialogContent(
    isPrimary: Boolean,
    title: String,
    message: String,
    action: String,
    onActionClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Wraps the card so the ripple() indication on the close icon is drawn under the Colored
    // ripple setting.
    RippleTheme(RippleType.Colored) {
        // Modifier order matters: the outer padding insets the card by spaceM from the sheet
        // edges, and the shadow comes before the background with the same rounded shape so both
        // follow the corners.
        Column(
            modifier = Modifier
                .padding(YooTheme.dimens.spaceM)
                .shadow(
                    elevation = YooTheme.dimens.elevationDefault,
                    shape = RoundedCornerShape(YooTheme.dimens.radiusDialog)
                )
                .background(
                    color = YooTheme.colors.theme.tintCard,
                    shape = RoundedCornerShape(YooTheme.dimens.radiusDialog)
                )
        ) {
            // Padding is applied before clickable, so only the icon itself, not its padding,
            // reacts to taps. The icon has no content description.
            Icon(
                modifier = Modifier
                    .testTag("YmInfoDialog.actionClose")
                    .padding(
                        start = YooTheme.dimens.spaceL,
                        top = YooTheme.dimens.spaceM
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onCancelClick
                    ),
                painter = painterResource(R.drawable.ic_close_m),
                tint = YooTheme.colors.theme.tint,
                contentDescription = null
            )
            Text(
                modifier = Modifier
                    .testTag("YmInfoDialog.title")
                    .padding(
                        start = YooTheme.dimens.spaceXL,
                        top = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceXL
                    ),
                text = title,
                style = YooTheme.typography.title2
            )
            Text(
                modifier = Modifier
                    .testTag("YmInfoDialog.message")
                    .padding(
                        start = YooTheme.dimens.spaceXL,
                        top = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceXL
                    ),
                text = message,
                color = YooTheme.colors.type.secondary,
                style = YooTheme.typography.body
            )
            // Both button styles take the same full-width layout with spaceXL padding; only the
            // look changes with isPrimary.
            if (isPrimary) PrimaryButtonView(
                text = action,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(YooTheme.dimens.spaceXL),
                onClick = onActionClick
            ) else SecondaryButtonView(
                text = action,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(YooTheme.dimens.spaceXL),
                onClick = onActionClick
            )
        }
    }
}
