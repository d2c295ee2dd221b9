/*
 * Turns a Failure into the snackbar content shown to the user. Auth, network and request failures
 * each get their own string, and any other failure falls back to a generic one. Only the network
 * case carries a retry action. The request case passes the failure's own message as the single
 * format argument.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.ui.ResourceString

fun mapFailureToMessage(failure: Failure): SnackbarMessage =
    when (failure) {
        is IOFailure.AuthError ->
            SnackbarMessage(
                message = ResourceString(R.string.common_ui_alert_authorize, null)
            )
        is IOFailure.NetworkError ->
            SnackbarMessage(
                message = ResourceString(R.string.common_ui_no_connection_description, null),
                action = ResourceString(R.string.common_ui_no_connection_retry, null),
                false
            )
        is IOFailure.RequestError ->
            SnackbarMessage(
                message = ResourceString(R.string.common_ui_plain_text, arrayOf(failure.message))
            )
        else ->
            SnackbarMessage(
                message = ResourceString(R.string.common_ui_no_connection_description1, null)
            )
    }
