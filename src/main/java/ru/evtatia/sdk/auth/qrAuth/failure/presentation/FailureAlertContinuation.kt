/*
 * Private suspending helpers: one routes a StateSource's values into another collector through a
 * StateForwarder, and the other posts the default auth error as an alert.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import unnamed.AlertMessage
import unnamed.AlertSink
import unnamed.AlertMessage.AlertType
import unnamed.StateCollector
import unnamed.StateForwarder
import unnamed.StateSource

private suspend fun StateSource.forwardTo(extra: StateCollector) = collect(StateForwarder(extra, 0))

private suspend fun AlertSink.showDefaultError(context: Context) {
    // The text is resolved through the given Context, so it matches that context's locale.
    val message = context.getString(R.string.auth_default_error)
    send(AlertMessage(type = AlertType.ALERT, message = message))
}
