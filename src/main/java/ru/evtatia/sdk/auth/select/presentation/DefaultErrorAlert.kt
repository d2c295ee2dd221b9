/*
 * Turns any thrown error into one generic alert: the exception passed to invoke is ignored, and
 * the same localized default-error text is sent every time.
 */
package ru.evtatia.sdk.auth.select.presentation

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import unnamed.AlertMessage
import unnamed.AlertSink

internal class DefaultErrorAlert(private val presenter: AlertSink,
                                 private val context: Context
) {
    suspend operator fun invoke(e: Throwable) {
        presenter.send(
            AlertMessage(
                AlertMessage.AlertType.ALERT,
                context.getString(R.string.auth_default_error)
            )
        )
    }
}
