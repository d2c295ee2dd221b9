package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.apegroup.mcdonaldsrussia.R
import unnamed.AlertMessage
import unnamed.AlertSink

/**
 * Opens a mail app with a letter to [email] (the support address of the password screen, which
 * calls it). Written from that caller: with no mail app on the device, an alert says so, as the
 * dial and browser steps of the SDK do.
 */
suspend fun sendEmail(context: Context, email: String, alertSink: AlertSink) {
    try {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)))
    } catch (e: ActivityNotFoundException) {
        alertSink.send(AlertMessage(AlertMessage.AlertType.ALERT, context.getString(R.string.auth_error_no_email_app)))
    }
}
