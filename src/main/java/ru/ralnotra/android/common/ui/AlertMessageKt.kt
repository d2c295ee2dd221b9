/*
 * Turns a Failure into the texts of an alert dialog. Each text comes from the caller's argument
 * when one is given, otherwise from a default chosen by the kind of IOFailure.
 */
@file:JvmName("AlertMessageKt")

package ru.ralnotra.android.common.ui

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure

/**
 * Every argument defaults to null, which means use the default text for that slot.
 */
fun Failure.toAlertMessage(
    title: ResourceString? = null,
    message: ResourceString? = null,
    positiveAction: ResourceString? = null,
    negativeAction: ResourceString? = null
): AlertMessage {
    // Some branches drop arguments. AuthError keeps a null title unless one is passed.
    // FeatureBanError always has no title, a fixed positive button and no negative one. The else
    // branch always uses its own message. RequestError wraps the failure's own message in the
    // plain-text resource, and FeatureBanError does the same but uses an empty string when that
    // message is null.
    return when (this) {
        is IOFailure.AuthError -> AlertMessage(
            title = title,
            message = message
                ?: ResourceString(R.string.common_ui_alert_authorize),
            positiveAction = positiveAction
                ?: ResourceString(R.string.common_ui_alert_action),
            negativeAction = negativeAction
        )
        is IOFailure.NetworkError -> AlertMessage(
            title = title
                ?: ResourceString(R.string.common_ui_no_connection_title),
            message = message
                ?: ResourceString(R.string.common_ui_no_connection_description),
            positiveAction = positiveAction
                ?: ResourceString(R.string.common_ui_no_connection_retry),
            negativeAction = negativeAction
        )
        is IOFailure.RequestError -> AlertMessage(
            title = title
                ?: ResourceString(R.string.common_ui_alert_title),
            message = message
                ?: ResourceString(R.string.common_ui_plain_text, this.message),
            positiveAction = positiveAction
                ?: ResourceString(R.string.common_ui_alert_action),
            negativeAction = negativeAction
        )
        is IOFailure.FeatureBanError -> AlertMessage(
            title = null,
            message = message ?: ResourceString(R.string.common_ui_plain_text, this.message ?: ""),
            positiveAction = ResourceString(R.string.common_ui_notification_dialog_negative_button),
            negativeAction = null
        )
        else -> AlertMessage(
            title = title
                ?: ResourceString(R.string.common_ui_no_connection_title1),
            message = ResourceString(R.string.common_ui_no_connection_description1),
            positiveAction = positiveAction
                ?: ResourceString(R.string.common_ui_alert_action),
            negativeAction = negativeAction
        )
    }
}
