/*
 * Shows a generic alert through the alert sink with the default auth error text; the message is
 * the same whatever error is passed in.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation

import android.content.Context
import unnamed.AlertMessage
import unnamed.AlertSink

internal class NotFoundAlertEffect(
    private val store: AlertSink,
    private val context: Context
) {

    suspend operator fun invoke(error: Throwable) {
        val errorMessage = context.getString(com.apegroup.mcdonaldsrussia.R.string.auth_default_error)
        store.send(AlertMessage(AlertMessage.AlertType.ALERT, errorMessage))
    }
}
