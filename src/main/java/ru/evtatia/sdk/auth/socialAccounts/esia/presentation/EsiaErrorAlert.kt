/*
 * Ignores the thrown exception and, on each invocation, sends one generic alert with the localized
 * default auth error text through the alert sink.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import unnamed.AlertMessage
import unnamed.AlertSink

internal class EsiaErrorAlert(
    private val scope: AlertSink,
    private val context: Context
) {
    suspend operator fun invoke(e: Throwable) {
        scope.send(
            AlertMessage(
                AlertMessage.AlertType.ALERT,
                context.getString(R.string.auth_default_error)
            )
        )
    }
}
