/*
 * Sends a localized default auth error, read through the given Context, to the AlertSink as an
 * ALERT-type message, just like the failure screen's helper.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import unnamed.AlertMessage
import unnamed.AlertSink
import unnamed.AlertMessage.AlertType

private suspend fun AlertSink.showDefaultError(context: Context) {
    val message = context.getString(R.string.auth_default_error)
    send(AlertMessage(type = AlertType.ALERT, message = message))
}
