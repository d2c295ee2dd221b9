/*
 * Maps a failure to an AlertMessage built from string resources. It tests auth, network, request
 * and feature-ban failures in that order and falls back to alternate no-connection strings for
 * anything else. A caller-supplied positiveButton replaces the default button in every branch
 * except the feature-ban branch. The auth and feature-ban branches pass null as the first
 * AlertMessage argument, and every branch passes null as the last.
 */
package unnamed

import ru.ralnotra.android.common.ui.AlertMessage

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.ui.ResourceString

object FailureDialogFactory {
    fun buildFailureDialog(
        failure: Failure,
        positiveButton: ResourceString? = null,
    ): AlertMessage {
        // Auth errors carry only the authorize prompt text and a button, with nothing in the first
        // slot.
        if (failure is IOFailure.AuthError) {
            val title = ResourceString(R.string.common_ui_alert_authorize, null)
            val button = positiveButton ?: ResourceString(R.string.common_ui_alert_action, null)
            return AlertMessage(null, title, button, null)
        }
        if (failure is IOFailure.NetworkError) {
            return AlertMessage(
                ResourceString(R.string.common_ui_no_connection_title, null),
                ResourceString(R.string.common_ui_no_connection_description, null),
                positiveButton ?: ResourceString(R.string.common_ui_no_connection_retry, null),
                null,
            )
        }
        // The failure's message is substituted into the plain-text format string.
        if (failure is IOFailure.RequestError) {
            return AlertMessage(
                ResourceString(R.string.common_ui_alert_title, null),
                ResourceString(R.string.common_ui_plain_text, arrayOf(failure.message)),
                positiveButton ?: ResourceString(R.string.common_ui_alert_action, null),
                null,
            )
        }
        if (failure is IOFailure.FeatureBanError) {
            // A null message is replaced before formatting, so the format argument is never null.
            val message = failure.message ?: ""
            val title = ResourceString(
                R.string.common_ui_plain_text,
                arrayOf(message),
            )
            // Ignores positiveButton: this branch always uses the notification dialog's negative
            // button label.
            val button = ResourceString(R.string.common_ui_notification_dialog_negative_button, null)
            return AlertMessage(null, title, button, null)
        }
        // Fallback for any other Failure, using the alternate no-connection strings.
        return AlertMessage(
            ResourceString(R.string.common_ui_no_connection_title1, null),
            ResourceString(R.string.common_ui_no_connection_description1, null),
            positiveButton ?: ResourceString(R.string.common_ui_alert_action, null),
            null,
        )
    }
}
