/*
 * Runs each phone-entry effect: it sets Compose states for country loading and sending, turns
 * failures into a resend timer or an alert, stores the entered phone in the shared result data,
 * and navigates. Registration steps that need a second factor by email or phone leave this flow.
 * The two-factor module first gets the analytics logger, then builds an intent from the auth
 * config, and the intent is started through the activity result launcher. Every other step goes to
 * the router together with the current route.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.ErrorTooFrequentlyResend
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.registrationV2.domain.Require2faEmail
import ru.evtatia.sdk.auth.api.registrationV2.domain.Require2faPhone
import ru.evtatia.sdk.auth.phone.countries.presentation.showErrorAlert
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterBack
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterHelpRequested
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterLoading
import ru.evtatia.sdk.auth.phone.enter.ShowCountries
import ru.evtatia.sdk.auth.phone.enter.ShowError
import ru.evtatia.sdk.auth.phone.enter.ShowNextRegistrationStep
import ru.evtatia.sdk.auth.phone.enter.ShowNextStep
import ru.evtatia.sdk.auth.phone.enter.Effect
import ru.evtatia.sdk.auth.router.PhoneEnter
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.AuthErrorMessages
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmState
import ru.evtatia.sdk.two_fa.EvtaTiaTwoFa
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import unnamed.AlertSink
import androidx.compose.runtime.MutableState

internal class PhoneEnterEffectHandler(
    private val messenger: AlertSink,
    private val errorMapper: AuthErrorMessages,
    private val router: AuthRouter,
    private val onBack: () -> Unit,
    private val countryLoadingState: MutableState<Boolean>,
    private val countryCodeState: MutableState<CountryCallingCode?>,
    private val sendingState: MutableState<Boolean>,
    private val resendTimerState: MutableState<WaitConfirmState?>,
    private val resultData: ResultData,
    private val route: PhoneEnter,
    private val analyticsLogger: AnalyticsLogger,
    private val resultLauncher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val config: Config,
) {
    suspend operator fun invoke(event: Effect) {
        when (event) {
            is ShowCountries -> {
                // Both the country-loading flag and the preselected country are set; the country
                // may be null because the state is nullable.
                countryLoadingState.value = true
                countryCodeState.value = event.selectedCountry
            }
            is PhoneEnterLoading -> {
                // This only switches sending on; this handler never sets it back to false.
                sendingState.value = true
            }
            is ShowError -> {
                val failure = event.failure
                val featureError = (failure as? FeatureFailure)?.error
                // An expired process shows no alert and sets the sending flag to true, just as the
                // loading effect does.
                if (failure is FeatureFailure && featureError is RegistrationProcessError.ProcessExpired) {
                    sendingState.value = true
                } else {
                    // A too-frequent resend error starts the resend timer from its nextResendFrom
                    // value; any other failure, non-feature ones included, becomes a message
                    // through the error mapper and is shown as an alert.
                    if (failure is FeatureFailure && featureError is ErrorTooFrequentlyResend) {
                        val nextResendFrom = featureError.nextResendFrom
                        resendTimerState.value = WaitConfirmState(nextResendFrom)
                    } else {
                        val message = errorMapper.getFailureMessage(failure)
                        messenger.showErrorAlert(message)
                    }
                }
            }
            is ShowNextStep -> {
                // Here the phone comes from the effect, whereas the confirm screen copies it from
                // the route.
                resultData.phone = event.phone
                router.openNextStep(event.process, route)
            }
            is ShowNextRegistrationStep -> {
                resultData.phone = event.phone
                val step = event.process
                // This when has no subject and uses type checks, so step is smart-cast and
                // authProcessId is read from the matching 2FA type in each branch.
                when {
                    step is Require2faEmail -> {
                        // The logger is handed to the two-factor module before its intent is
                        // built, and this happens again on every launch.
                        EvtaTiaTwoFa.initTwoFaAnalyticsLogger(analyticsLogger)
                        // takeIf turns an empty access token into null, so the two-factor config
                        // gets either a non-empty token or none at all.
                        val twoFaIntent = EvtaTiaTwoFa.confirm(
                            context,
                            ru.evtatia.sdk.two_fa.Config(
                                authProcessId = step.authProcessId,
                                hostUrl = config.apiHost,
                                authAccessToken = config.accessToken?.takeIf { it.isNotEmpty() },
                                confirmationHelpActionVisible = config.confirmationHelpActionVisible,
                                style = config.style
                            )
                        )
                        // The null second argument means no launch options are passed.
                        resultLauncher.launch(twoFaIntent, null)
                    }
                    // This branch matches the email branch; only the required step type differs.
                    step is Require2faPhone -> {
                        EvtaTiaTwoFa.initTwoFaAnalyticsLogger(analyticsLogger)
                        val twoFaIntent = EvtaTiaTwoFa.confirm(
                            context,
                            ru.evtatia.sdk.two_fa.Config(
                                authProcessId = step.authProcessId,
                                hostUrl = config.apiHost,
                                authAccessToken = config.accessToken?.takeIf { it.isNotEmpty() },
                                confirmationHelpActionVisible = config.confirmationHelpActionVisible,
                                style = config.style
                            )
                        )
                        resultLauncher.launch(twoFaIntent, null)
                    }
                    else -> {
                        // Any step that is not a 2FA requirement is handed to the router along
                        // with the current route.
                        router.openNextRegistrationStep(step, route)
                    }
                }
            }
            is PhoneEnterHelpRequested -> {
                // A help request only navigates back through the router.
                router.back()
            }
            is PhoneEnterBack -> {
                // Back goes to the injected callback rather than the router, unlike the help
                // request.
                onBack()
            }
        }
    }
}
