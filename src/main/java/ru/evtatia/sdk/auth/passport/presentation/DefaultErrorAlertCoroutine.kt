/*
 * Sends one alert of type ALERT to the sink, with the localized auth_default_error text taken from
 * the given Context, and suspends while sending.
 */
package ru.evtatia.sdk.auth.passport.presentation

import android.content.Context
import unnamed.AlertMessage
import unnamed.AlertSink

suspend fun unnamed.AlertSink.DefaultErrorAlertCoroutine(context: Context) {
    send(
            unnamed.AlertMessage(
                    unnamed.AlertMessage.AlertType.ALERT,
                    context.getString(com.apegroup.mcdonaldsrussia.R.string.auth_default_error)
            )
    )
}
