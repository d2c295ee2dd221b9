/*
 * Resolves the auth_default_error string through the Context and sends it as one ALERT message to
 * this sink, suspending during the send.
 */
package ru.evtatia.sdk.auth.password.enter.presentation

import android.content.Context
import unnamed.AlertMessage
import unnamed.AlertSink

suspend fun unnamed.AlertSink.PasswordEnterDefaultErrorAlertCoroutine(context: Context) {
    send(
            unnamed.AlertMessage(
                    unnamed.AlertMessage.AlertType.ALERT,
                    context.getString(com.apegroup.mcdonaldsrussia.R.string.auth_default_error)
            )
    )
}
