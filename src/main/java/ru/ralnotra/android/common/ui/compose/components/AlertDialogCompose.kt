/*
 * Renders a Material alert dialog from a params object that holds optional title, message and
 * button string resources plus a cancellable flag, and from caller callbacks for dismissal and for
 * each button. The function keeps no state of its own: the caller owns showDialog and is expected
 * to set it to false inside onDismissRequest, because every button click goes through
 * onDismissRequest before its own callback. The positive button's look is picked from the style
 * enum, while the negative button is always the gray button. Back press and outside taps dismiss
 * the dialog only when params.isCancellable is true.
 */
package ru.ralnotra.android.common.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import ru.ralnotra.android.common.ui.compose.R
import ru.ralnotra.android.common.ui.compose.textHeading3
import ru.ralnotra.android.common.ui.compose.bodyMedium

/**
 * style defaults to Orange, and passing null hides the positive button even when its text resource
 * and callback are supplied.
 */
@Composable
fun AlertDialogCompose(
    showDialog: Boolean,
    params: AlertDialogComposeParams,
    style: AlertDialogPositiveButtonStyle? = AlertDialogPositiveButtonStyle.Orange,
    onDismissRequest: () -> Unit,
    onPositiveClicked: (() -> Unit)? = null,
    onNegativeClicked: (() -> Unit)? = null
) {
    // Returning before AlertDialog leaves nothing in composition, so showing and hiding depend
    // entirely on the caller's showDialog value.
    if (!showDialog) return

    // usePlatformDefaultWidth is false, so the dialog's width comes from the 48.dp horizontal
    // padding on its modifier instead of the platform's default dialog width.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The positive button appears only when both a text resource and onPositiveClicked
                // are present; if either is null, the button is silently left out.
                params.positiveButtonRes?.let { positiveButtonRes ->
                    onPositiveClicked?.let {

                        when (style) {

                            AlertDialogPositiveButtonStyle.Orange -> {
                                // Each click calls onDismissRequest first and then
                                // onPositiveClicked, so the close request always comes before the
                                // action runs.
                                ProgressButtonCompose(
                                    Modifier.fillMaxWidth(),
                                    Modifier,
                                    positiveButtonRes,
                                    onClick = {
                                        onDismissRequest()
                                        onPositiveClicked()
                                    }
                                )
                            }

                            AlertDialogPositiveButtonStyle.Gray -> {
                                GrayButtonCompose(
                                    Modifier.fillMaxWidth(),
                                    positiveButtonRes,
                                    GrayButtonTextColor.Gray,
                                    onClick = {
                                        onDismissRequest()
                                        onPositiveClicked()
                                    }
                                )
                            }

                            // return@let leaves only the inner let block, so composition goes on
                            // to the negative button.
                            null -> return@let
                        }
                    }
                }

                // The negative button follows the same rule: it needs both a text resource and a
                // callback.
                params.negativeButtonRes?.let { negativeButtonRes ->
                    onNegativeClicked?.let {
                        // The 6.dp spacer is emitted only together with the negative button, so a
                        // dialog with a single button has no gap below it.
                        Spacer(modifier = Modifier.height(6.dp))
                        GrayButtonCompose(
                            textRes = negativeButtonRes,
                            onClick = {
                                onDismissRequest()
                                onNegativeClicked()
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        },
        modifier = Modifier
            .padding(horizontal = 48.dp)
            .shadow(
                elevation = 10.dp,
                shape = RoundedCornerShape(20.dp)
            )
            .clip(RoundedCornerShape(20.dp)),
        title = {
            params.titleRes?.let {
                // The title and message slots stay empty when their resource is null.
                Text(
                    text = stringResource(id = it),
                    style = textHeading3(),
                    textAlign = TextAlign.Center
                )
            }
        },
        text = {
            params.messageRes?.let {
                Text(
                    text = stringResource(id = it),
                    style = bodyMedium(),
                    textAlign = TextAlign.Center
                )
            }
        },
        shape = RoundedCornerShape(20.dp),
        properties = DialogProperties(
            dismissOnBackPress = params.isCancellable,
            dismissOnClickOutside = params.isCancellable,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    )

}

@Preview
@Composable
private fun AlertDialogComposePreview() {
    // The preview passes the same string resource for all four params arguments, only to fill
    // every slot.
    AlertDialogCompose(
        showDialog = true,
        params = AlertDialogComposeParams(
            R.string.common_ui_done,
            R.string.common_ui_done,
            R.string.common_ui_done,
            R.string.common_ui_done
        ),
        style = AlertDialogPositiveButtonStyle.Orange,
        onDismissRequest = {},
        onPositiveClicked = {},
        onNegativeClicked = {}
    )
}
