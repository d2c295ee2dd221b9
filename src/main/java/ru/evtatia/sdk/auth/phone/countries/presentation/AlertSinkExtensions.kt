package ru.evtatia.sdk.auth.phone.countries.presentation

import unnamed.AlertMessage
import unnamed.AlertSink

/** Sends [message] to the screen's alerts as an ALERT. */
suspend fun AlertSink.showErrorAlert(message: String) {
    send(AlertMessage(AlertMessage.AlertType.ALERT, message))
}
