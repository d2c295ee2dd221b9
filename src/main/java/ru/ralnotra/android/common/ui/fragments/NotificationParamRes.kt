/*
 * Bundles a tag with string resource ids for a dialog's message, title and buttons; title and
 * positive button default to 0.
 */
package ru.ralnotra.android.common.ui.fragments

import androidx.annotation.StringRes
import ru.ralnotra.android.common.ui.R

data class NotificationParamRes(
    val tag: String,
    @StringRes val messageRes: Int,
    @StringRes val titleRes: Int = 0,
    @StringRes val negativeBtnRes: Int = R.string.common_ui_notification_dialog_negative_button,
    @StringRes val positiveBtnRes: Int = 0
)
