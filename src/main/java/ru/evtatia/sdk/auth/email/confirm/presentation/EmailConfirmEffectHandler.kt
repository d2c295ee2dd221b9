/*
 * Routes each email-confirmation effect to a single side effect: router navigation, a write into
 * the caller's Compose states or result data, the onAction callback, or an error alert. A
 * verification effect raises the confirmed flag, and a retry runs onAction. The set-email effect
 * reopens the enrollment set-email step with this route's process id and current expiry. The
 * handler keeps no state of its own, so it can be called once for each emitted effect.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessSetEmail
import ru.evtatia.sdk.auth.api.model.ErrorTooFrequentlyResend
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.email.confirm.Effect
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmBackState
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmRetryState
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmSetEmailState
import ru.evtatia.sdk.auth.email.confirm.EmailVerifiedState
import ru.evtatia.sdk.auth.email.confirm.ShowFailure
import ru.evtatia.sdk.auth.email.confirm.ShowNextStep
import ru.evtatia.sdk.auth.phone.countries.presentation.showErrorAlert
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.AuthErrorMessages
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmState
import unnamed.AlertSink
import androidx.compose.runtime.MutableState

internal class EmailConfirmEffectHandler(
    private val store: AlertSink,
    private val errorMapper: AuthErrorMessages,
    private val resultData: ResultData,
    private val router: AuthRouter,
    private val route: AuthRoute.EmailConfirm,
    private val onAction: () -> Unit,
    private val resendState: MutableState<WaitConfirmState?>,
    private val confirmedFlag: MutableState<Boolean>
) {

    suspend fun handle(effect: Effect) {
        when (effect) {
            is ShowFailure -> {
                // A failure that is not a FeatureFailure yields null here and falls to the else
                // branch, so it is shown as an alert rather than starting a resend countdown.
                when (val error = (effect.failure as? FeatureFailure)?.error) {
                    is ErrorTooFrequentlyResend -> resendState.value = WaitConfirmState(error.nextResendFrom)
                    else -> store.showErrorAlert(errorMapper.getFailureMessage(effect.failure))
                }
            }

            is EmailVerifiedState -> confirmedFlag.value = true

            is ShowNextStep -> {
                // The offers checkbox choice is written into the shared result data before
                // navigation, so it is already recorded when the router opens the next step.
                resultData.marketingNewsLetterByEmailAccepted = effect.offersChecked

                router.openNextStep(
                    process = effect.process,
                    route = route,
                )
            }

            is EmailConfirmBackState -> router.back()

            is EmailConfirmRetryState -> onAction()

            is EmailConfirmSetEmailState -> router.openNextStep(
                process = EnrollmentProcessSetEmail(
                    route.processId,
                    route.expireAt.value,
                    false,
                    null,
                ),
                route = route,
            )
        }
    }
}
