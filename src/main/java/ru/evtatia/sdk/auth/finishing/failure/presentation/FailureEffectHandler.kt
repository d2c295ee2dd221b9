/*
 * Turns each failure-screen event into one side effect: setting a loading flag, opening the phone
 * dialer, starting an external account flow, or closing the auth flow. The when expression matches
 * the four event types shown, and each branch runs once per call. invoke suspends because alerts
 * go through alertSink. Which close the router performs depends on the type of the host activity.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.apegroup.mcdonaldsrussia.R
import ru.evtatia.sdk.auth.AuthEntryActivity
import ru.evtatia.sdk.auth.finishing.failure.FailureEvent
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents
import unnamed.AlertMessage
import unnamed.AlertMessage.AlertType
import unnamed.AlertSink
import unnamed.ColorState

class FailureEffectHandler(
        private val context: Context,
        private val phone: String,
        private val alertSink: AlertSink,
        private val authSource: String,
        private val loadingState: ColorState,
        private val activity: Activity,
        private val router: AuthRouter
) {

    suspend operator fun invoke(event: FailureEvent) = when (event) {
        is FailureEvent.Retry -> {
            // Retry only sets loadingState to true; nothing else happens in this branch.
            loadingState.value = true
        }
        is FailureEvent.CallPhone -> {
            // ACTION_DIAL with a tel: URI built from phone opens the dialer with the number filled
            // in. It does not place the call.
            try {
                context.startActivity(Intent(
                        Intent.ACTION_DIAL,
                        Uri.fromParts("tel", phone, null)
                ))
            } catch (e: ActivityNotFoundException) {
                // No app on the device can handle the dial intent
                alertSink.send(AlertMessage(AlertType.ALERT, context.getString(R.string.auth_error_no_dialer)))
            }
        }
        is FailureEvent.SocialAccount -> EsiaAccountComponents.startEsiaAccount(
                context,
                authSource,
                alertSink
        )
        is FailureEvent.Close -> if (activity is AuthEntryActivity) {
            // Inside AuthEntryActivity the router goes back to the entry screen. Any other host
            // activity gets a plain close.
            router.closeToEntry()
        } else {
            router.close()
        }
    }
}
