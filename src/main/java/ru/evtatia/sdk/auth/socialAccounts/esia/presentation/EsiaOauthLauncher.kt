/*
 * Carries out the side effects of the OAuth sign-in screen. A close effect calls the success
 * callback. A start effect reads OAuth parameters from the launching intent and opens the
 * authorization page in an external browser, or reports missing parameters back to the view model
 * as an action. Every other effect is forwarded to the given event handler.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.apegroup.mcdonaldsrussia.R
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.phone.countries.presentation.showErrorAlert
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaCloseState
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaStartState
import ru.evtatia.sdk.auth.socialAccounts.esia.Action
import ru.evtatia.sdk.auth.socialAccounts.esia.Effect
import ru.evtatia.sdk.auth.socialAccounts.esia.NoOauthParameters
import unnamed.AlertSink
import unnamed.MviViewModel

internal class EsiaOauthLauncher(
    private val onSuccess: () -> Unit,
    private val intent: Intent?,
    private val context: Context,
    private val scope: AlertSink,
    private val presenter: MviViewModel<*, Action, *>,
    private val eventHandler: (Effect) -> Unit
) {
    suspend fun handle(effect: Effect) {
        when (effect) {
            is EsiaCloseState -> {
                onSuccess.invoke()
            }
            is EsiaStartState -> {
                // The intent is nullable, so a missing intent and a missing extra both yield null
                // and end in the NoOauthParameters action.
                val parameters: EsiaOauthCodeParameters? = intent?.getParcelableExtra(
                    "ru.evtatia.sdk.auth.esiaOauthCodeParameters"
                )
                parameters?.let {
                    // Each parameter is added as an encoded query parameter on a fixed https
                    // authority and path; appendEncodedPath adds the path as written, without
                    // re-encoding it.
                    val url = Uri.Builder()
                        .scheme("https")
                        .authority("esia.gosuslugi.ru")
                        .appendEncodedPath("aas/oauth2/ac")
                        .appendQueryParameter(
                            "client_secret",
                            parameters.clientSecret
                        )
                        .appendQueryParameter("client_id", parameters.clientId)
                        .appendQueryParameter("scope", parameters.scope)
                        .appendQueryParameter("timestamp", parameters.timestamp)
                        .appendQueryParameter("state", parameters.state)
                        .appendQueryParameter("redirect_uri", parameters.redirectUri)
                        .appendQueryParameter("response_type", parameters.responseType)
                        .appendQueryParameter("access_type", parameters.accessType)
                        .build()

                    val intent = Intent(Intent.ACTION_VIEW, url)
                    // If no app on the device can handle the view intent, startActivity throws,
                    // and the user sees a no-browser alert instead of a crash.
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        scope.showErrorAlert(
                            context.getString(R.string.auth_error_no_browser)
                        )
                    }
                } ?: presenter.sendAction(NoOauthParameters)
            }
            else -> {
                eventHandler(effect)
            }
        }
    }
}
