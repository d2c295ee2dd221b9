/*
 * Reports any VK ID failure to the user as a single generic alert; the throwable is ignored, so
 * every error shows the same message.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import unnamed.AlertMessage
import unnamed.AlertSink

internal class VkIdErrorHandler(
    private val presenter: AlertSink,
    private val context: Context
) {

    suspend fun handle(error: Throwable) {
        presenter.send(AlertMessage(type = AlertMessage.AlertType.ALERT, message = context.getString(R.string.auth_default_error)))
    }
}
