/*
 * Maps a Failure to an ErrorMessage of UI resource strings, choosing the strings by IOFailure
 * subtype. The JvmName annotation makes Java callers see these functions in a class named
 * ErrorMessageKt.
 */
@file:JvmName("ErrorMessageKt")

package ru.ralnotra.android.common.ui

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure

fun Failure.toErrorMessage(): ErrorMessage {
    // Auth failures get no action, and ban failures get no title and show the failure's own
    // message, with null turned into an empty string. Network failures, request failures and every
    // other failure offer a retry action; request failures wrap their message in the plain-text
    // string.
    return when (this) {
        is IOFailure.AuthError -> ErrorMessage(
            title = ResourceString(R.string.common_ui_alert_title),
            message = ResourceString(R.string.common_ui_alert_authorize),
            cause = this
        )
        is IOFailure.NetworkError -> ErrorMessage(
            title = ResourceString(R.string.common_ui_no_connection_title),
            message = ResourceString(R.string.common_ui_no_connection_description),
            action = ResourceString(R.string.common_ui_no_connection_retry1),
            cause = this
        )
        is IOFailure.RequestError -> ErrorMessage(
            title = ResourceString(R.string.common_ui_alert_title),
            message = ResourceString(R.string.common_ui_plain_text, arrayOf(this.message)),
            action = ResourceString(R.string.common_ui_no_connection_retry1),
            cause = this
        )
        is IOFailure.FeatureBanError -> ErrorMessage(
            title = null,
            message = ResourceString(R.string.common_ui_plain_text, arrayOf(this.message ?: "")),
            cause = this
        )
        else -> ErrorMessage(
            title = ResourceString(R.string.common_ui_no_connection_title1),
            message = ResourceString(R.string.common_ui_no_connection_description1),
            action = ResourceString(R.string.common_ui_no_connection_retry1),
            cause = this
        )
    }
}
