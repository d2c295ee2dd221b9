/*
 * Sends one generic alert, built from the auth_default_error string resource, to the alert sink on
 * every call; it takes no input and inspects no error.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import unnamed.AlertMessage
import unnamed.AlertSink

internal class DefaultErrorAlertHandler(
    private val store: AlertSink,
    private val context: Context
) {

    suspend fun handle() {
        store.send(
            AlertMessage(
                AlertMessage.AlertType.ALERT,
                context.getString(R.string.auth_default_error)
            )
        )
    }

}
