/*
 * Builds an ALERT message from the auth_default_error string resolved through the Context and
 * suspends while this AlertSink sends it.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import android.content.Context
import unnamed.AlertMessage
import unnamed.AlertSink

suspend fun unnamed.AlertSink.PasswordCreateDefaultErrorAlertCoroutine(context: Context) {
    send(
            unnamed.AlertMessage(
                    unnamed.AlertMessage.AlertType.ALERT,
                    context.getString(com.apegroup.mcdonaldsrussia.R.string.auth_default_error)
            )
    )
}
