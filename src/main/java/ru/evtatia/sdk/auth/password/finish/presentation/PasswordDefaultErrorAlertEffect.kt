/*
 * Turns any failure into one generic alert: the passed Throwable is ignored, and the localized
 * default auth error string is sent through the alert sink as an ALERT-type message.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import unnamed.AlertMessage
import unnamed.AlertSink
import unnamed.AlertMessage.AlertType

internal class PasswordDefaultErrorAlertEffect(
    private val messenger: AlertSink,
    private val context: Context,
) {

    suspend operator fun invoke(e: Throwable) {
        val msg = context.getString(R.string.auth_default_error)
        messenger.send(
            AlertMessage(
                type = AlertType.ALERT,
                message = msg
            )
        )
    }
}
