/*
 * Maps each email-entry effect onto router navigation, the two-factor confirmation flow, or UI
 * state. A registration step first checks whether the process requires a second factor by email or
 * phone. If it does, the handler configures the two-factor object from this screen's Config and
 * launches the returned intent through the activity result launcher, so the outcome comes back
 * through that launcher rather than through the router. Failures either raise the expired flag,
 * set the resend wait state, or show a mapped error alert.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import ru.evtatia.sdk.auth.router.EmailEnter

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.model.ErrorTooFrequentlyResend
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.registrationV2.domain.Require2faEmail
import ru.evtatia.sdk.auth.api.registrationV2.domain.Require2faPhone
import ru.evtatia.sdk.auth.email.enter.Effect
import ru.evtatia.sdk.auth.email.enter.ShowFailureEffect
import ru.evtatia.sdk.auth.email.enter.ShowNextRegistrationStep
import ru.evtatia.sdk.auth.email.enter.ShowNextStep
import ru.evtatia.sdk.auth.email.enter.EmailEnterBackState
import ru.evtatia.sdk.auth.phone.countries.presentation.showErrorAlert
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.AuthErrorMessages
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmState
import ru.evtatia.sdk.two_fa.EvtaTiaTwoFa
import unnamed.AlertSink
import androidx.compose.runtime.MutableState

/**
 * expiredFlag and resendState are Compose states owned by the caller, and this handler only writes
 * to them; resendState gets a fresh WaitConfirmState each time a resend is throttled.
 */
internal class EmailEnterEffectHandler(
    private val store: AlertSink,
    private val errorMapper: AuthErrorMessages,
    private val router: AuthRouter,
    private val route: EmailEnter,
    private val expiredFlag: MutableState<Boolean>,
    private val resendState: MutableState<WaitConfirmState?>,
    private val analytics: AnalyticsEventListener,
    private val resultLauncher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val config: Config
) {

    suspend fun handle(effect: Effect) {
        when (effect) {
            is EmailEnterBackState -> router.back()

            is ShowNextRegistrationStep -> {
                // Only Require2faEmail and Require2faPhone leave the router; every other process
                // type goes to openNextRegistrationStep with this route.
                when (val process = effect.process) {
                    is Require2faEmail ->
                        EvtaTiaTwoFa.apply {
                            // The analytics listener is installed before confirm is called, not
                            // afterwards.
                            initTwoFaAnalyticsLogger(analytics)
                            // The two-factor Config takes its process id from the registration
                            // step, and its host, token, help-action visibility and style from
                            // this screen's Config.
                            confirm(
                                context = context,
                                config = ru.evtatia.sdk.two_fa.Config(
                                    authProcessId = process.authProcessId,
                                    hostUrl = config.apiHost,
                                    authAccessToken = config.accessToken.let {
                                        // A null or empty access token both become null, and any
                                        // non-empty token passes through unchanged.
                                        if (it.isNullOrEmpty()) {
                                            null
                                        } else {
                                            it
                                        }
                                    },
                                    confirmationHelpActionVisible = config.confirmationHelpActionVisible,
                                    style = config.style,
                                ),
                            ).also {
                                // The null second argument launches the intent without any
                                // ActivityOptionsCompat.
                                resultLauncher.launch(it, null)
                            }
                        }

                    is Require2faPhone ->
                        EvtaTiaTwoFa.apply {
                            initTwoFaAnalyticsLogger(analytics)
                            // Same setup as the email branch; only the process type differs, and
                            // the phone process supplies its own authProcessId.
                            confirm(
                                context = context,
                                config = ru.evtatia.sdk.two_fa.Config(
                                    authProcessId = process.authProcessId,
                                    hostUrl = config.apiHost,
                                    authAccessToken = config.accessToken.let {
                                        if (it.isNullOrEmpty()) {
                                            null
                                        } else {
                                            it
                                        }
                                    },
                                    confirmationHelpActionVisible = config.confirmationHelpActionVisible,
                                    style = config.style,
                                ),
                            ).also {
                                resultLauncher.launch(it, null)
                            }
                        }

                    else -> router.openNextRegistrationStep(
                        process = process,
                        route = route,
                    )
                }
            }

            is ShowNextStep -> router.openNextStep(
                process = effect.process,
                route = route,
            )

            is ShowFailureEffect -> {
                // A non-FeatureFailure gives null here and ends in the else branch. An expired
                // process raises the expired flag instead of showing an alert, and a too-frequent
                // resend stores nextResendFrom in the wait state.
                when (val error = (effect.failure as? FeatureFailure)?.error) {
                    is RegistrationProcessError.ProcessExpired -> expiredFlag.value = true
                    is ErrorTooFrequentlyResend -> resendState.value = WaitConfirmState(error.nextResendFrom)
                    else -> store.showErrorAlert(errorMapper.getFailureMessage(effect.failure))
                }
            }
        }
    }
}
