/*
 * Bundles nullable string resource IDs for a dialog's message, title and buttons, and a
 * cancellable flag that defaults to true.
 */
package ru.ralnotra.android.common.ui.compose.components

import androidx.annotation.StringRes

data class AlertDialogComposeParams(
    @StringRes val messageRes: Int?,
    @StringRes val titleRes: Int?,
    @StringRes val positiveButtonRes: Int?,
    @StringRes val negativeButtonRes: Int?,
    val isCancellable: Boolean = true
)
