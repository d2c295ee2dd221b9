package ru.evtatia.sdk.auth.qrAuth.success.presentation

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import unnamed.AlertMessage
import unnamed.AlertSink

/**
 * Error handler that ignores the actual error and sends the generic auth error alert.
 */
class ShowDefaultErrorAlert(
    private val presenter: AlertSink,
    private val context: Context,
) {
    /**
     * Operator invoke lets callers use an instance like a function, as handler(error).
     */
    suspend operator fun invoke(error: Throwable) {
        // The text is looked up on every call, so it follows the context's current locale.
        presenter.send(
            AlertMessage(
                type = AlertMessage.AlertType.ALERT,
                message = context.getString(R.string.auth_default_error),
            )
        )
    }
}
