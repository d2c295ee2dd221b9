/*
 * Turns each SberIdState it receives into one UI effect: it calls the completion callback, raises
 * the loading flag, starts Sber ID authorization, or passes the state on to eventHandler. For the
 * launch state it reads a redirect URL and OAuth code parameters from returnIntent. It then builds
 * a URI whose query carries those values and opens it. It uses the app's custom scheme when some
 * installed activity handles that scheme, and the HTTPS authorize page otherwise. Missing extras
 * become a failure action on resultReporter, and a missing browser becomes an error alert.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.apegroup.mcdonaldsrussia.R
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.phone.countries.presentation.showErrorAlert
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdAuthorizedState
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdFailure
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdLaunchState
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdLoadingState
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdState
import androidx.compose.runtime.MutableState
import unnamed.AlertSink
import unnamed.MviViewModel

/**
 * The loading MutableState is owned by the caller and shared with it; this class only ever sets it
 * to true.
 */
internal class SberIdStateHandler(
    private val onComplete: () -> Unit,
    private val returnIntent: Intent?,
    private val context: Context,
    private val errorPresenter: AlertSink,
    private val resultReporter: MviViewModel<*, Any, *>,
    private val eventHandler: (SberIdState) -> Unit,
    private val loading: MutableState<Boolean>
) {

    suspend fun handle(state: SberIdState) {
        // Only the authorized, loading and launch states are handled here; any other state reaches
        // eventHandler unchanged.
        when (state) {
            is SberIdAuthorizedState -> onComplete()

            is SberIdLoadingState -> {
                loading.value = true
            }

            is SberIdLaunchState -> {
                // If returnIntent is null, both lookups yield null and the branch ends in
                // MissingParameters.
                val socialAppUrl = returnIntent?.getStringExtra(KEY_SBER_RETURN_URL)
                val oauthIntentCode = returnIntent?.getParcelableExtra<SberOauthCodeParameters>(KEY_SBER_RETURN_PARAMETERS)
                // Both extras are required; if either is absent, no activity is started.
                if (socialAppUrl != null && oauthIntentCode != null) {
                    // This bare scheme-and-authority URI has no query; it only serves as a probe
                    // of whether anything resolves the app scheme.
                    val sberAppUri = sberAppUriBuilder().build()
                    val sberAppIntent = Intent(Intent.ACTION_VIEW, sberAppUri)
                    // Falls back to the web authorization page when the Sber app is not installed
                    val sberWebUri = if (sberAppIntent.resolveActivity(context.packageManager) != null) {
                        // Each sberAppUriBuilder call returns a fresh builder, so the probe URI
                        // stays untouched while the OAuth query goes onto a new app-scheme URI.
                        sberAppUriBuilder().appendOauthParameters(oauthIntentCode, socialAppUrl)
                    } else {
                        // The five OAuth parameters are appended first; buildUpon then keeps that
                        // query, swaps scheme and authority for the web host, adds the authorize
                        // path and appends response_type=code last.
                        sberAppUriBuilder().appendOauthParameters(oauthIntentCode, socialAppUrl)
                            .buildUpon()
                            .scheme(SBER_WEB_SCHEME)
                            .authority(SBER_WEB_AUTHORITY)
                            .appendEncodedPath(SBER_WEB_AUTHORIZE_PATH)
                            .appendQueryParameter(KEY_SBER_RESPONSE_TYPE, "code")
                            .build()
                    }
                    val sberLaunchIntent = Intent(Intent.ACTION_VIEW, sberWebUri)
                    // Even the resolved case can throw here, for example when no browser handles
                    // the https fallback.
                    try {
                        context.startActivity(sberLaunchIntent)
                    } catch (e: ActivityNotFoundException) {
                        errorPresenter.showErrorAlert(context.getString(R.string.auth_error_no_browser))
                    }
                } else {
                    resultReporter.sendAction(SberIdFailure.MissingParameters)
                }
            }

            else -> eventHandler(state)
        }
    }

    /**
     * A new builder is returned per call so that callers never share mutable builder state.
     */
    private fun sberAppUriBuilder(): Uri.Builder = Uri.Builder()
        .scheme(SBER_APP_SCHEME)
        .authority(SBER_APP_AUTHORITY)

    /**
     * Appends client_id, state, nonce, scope and redirect_uri in that order and builds;
     * Uri.Builder encodes each value.
     */
    private fun Uri.Builder.appendOauthParameters(parameters: SberOauthCodeParameters, socialAppUrl: String): Uri {
        return this
            .appendQueryParameter(KEY_SBER_CLIENT_ID, parameters.clientId)
            .appendQueryParameter(KEY_SBER_STATE, parameters.state)
            .appendQueryParameter(KEY_SBER_NONCE, parameters.nonce)
            .appendQueryParameter(KEY_SBER_SCOPE, parameters.scope)
            .appendQueryParameter(KEY_SBER_REDIRECT_URI, socialAppUrl)
            .build()
    }

    companion object {
        /**
         * The caller must store the redirect URL string and a parcelable SberOauthCodeParameters
         * in returnIntent under these two keys.
         */
        private const val KEY_SBER_RETURN_URL = "ru.evtatia.sdk.auth.sberReturnUrl"
        private const val KEY_SBER_RETURN_PARAMETERS = "ru.evtatia.sdk.auth.sberOauthCodeParameters"

        private const val SBER_APP_SCHEME = "sberbankidlogin"
        private const val SBER_APP_AUTHORITY = "sberbankid"
        private const val SBER_WEB_SCHEME = "https"
        private const val SBER_WEB_AUTHORITY = "online.sberbank.ru"
        private const val SBER_WEB_AUTHORIZE_PATH = "CSAFront/oidc/authorize.do"

        private const val KEY_SBER_CLIENT_ID = "client_id"
        private const val KEY_SBER_STATE = "state"
        private const val KEY_SBER_NONCE = "nonce"
        private const val KEY_SBER_SCOPE = "scope"
        private const val KEY_SBER_REDIRECT_URI = "redirect_uri"
        private const val KEY_SBER_RESPONSE_TYPE = "response_type"
    }
}
