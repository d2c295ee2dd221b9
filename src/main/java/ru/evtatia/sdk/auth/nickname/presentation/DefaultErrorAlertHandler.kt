/*
 * Sends one ALERT-type message to the given alert sink, with the default authentication error text
 * read from the context's string resources.
 */
package ru.evtatia.sdk.auth.nickname.presentation

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import unnamed.AlertMessage
import unnamed.AlertSink

private suspend fun DefaultErrorAlertHandler(
    effectHandler: AlertSink,
    context: Context,
) {
    effectHandler.send(
        AlertMessage(
            type = AlertMessage.AlertType.ALERT,
            message = context.getString(R.string.auth_default_error)
        )
    )
}
