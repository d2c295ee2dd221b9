/*
 * Shows one generic authentication error alert for any failure on the success screen, whatever the
 * exception is.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import unnamed.AlertMessage
import unnamed.AlertMessage.AlertType
import unnamed.AlertSink

internal class SuccessDefaultErrorAlert(
    private val alertSink: AlertSink,
    private val context: Context
) {

    /**
     * The throwable is never inspected, so every error produces the same alert text.
     */
    suspend operator fun invoke(e: Throwable) {
        alertSink.send(AlertMessage(AlertType.ALERT, context.getString(R.string.auth_default_error)))
    }

}
