/*
 * Turns a Failure into snackbar content by choosing the text from the failure type. The duration
 * flag is passed through unchanged, and only network errors get a retry action label.
 */
package ru.ralnotra.android.common.ui

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure

fun Failure.toSnackbarMessage(indefiniteDuration: Boolean = false): SnackbarMessage {
    return when (this) {
        is IOFailure.AuthError -> {
            SnackbarMessage(
                message = ResourceString(R.string.common_ui_alert_authorize),
                indefiniteDuration = indefiniteDuration
            )
        }
        is IOFailure.NetworkError -> {
            SnackbarMessage(
                message = ResourceString(R.string.common_ui_no_connection_description),
                action = ResourceString(R.string.common_ui_no_connection_retry),
                indefiniteDuration = indefiniteDuration
            )
        }
        is IOFailure.RequestError -> {
            // The request's message is passed as the format argument of the plain-text resource.
            SnackbarMessage(
                message = ResourceString(R.string.common_ui_plain_text, message),
                indefiniteDuration = indefiniteDuration
            )
        }
        else -> {
            // Every other failure, FeatureBanError included, gets the generic description with no
            // action.
            SnackbarMessage(
                message = ResourceString(R.string.common_ui_no_connection_description1),
                indefiniteDuration = indefiniteDuration
            )
        }
    }
}
