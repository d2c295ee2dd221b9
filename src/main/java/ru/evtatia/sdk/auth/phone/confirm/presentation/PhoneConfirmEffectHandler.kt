/*
 * Maps each phone-confirmation effect to a side effect: a Compose state update, an alert, or
 * navigation. Failures split two ways: a too-frequent resend error feeds its next-resend time into
 * the wait state, and every other failure goes through the error mapper into an alert. A next-step
 * effect stores the route's phone in the shared result data before the router moves on.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.model.ErrorTooFrequentlyResend
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.phone.confirm.ConfirmEffect
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmBack
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmLoading
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmRetry
import ru.evtatia.sdk.auth.phone.confirm.ShowFailure
import ru.evtatia.sdk.auth.phone.confirm.ShowNextStep
import ru.evtatia.sdk.auth.phone.countries.presentation.showErrorAlert
import ru.evtatia.sdk.auth.router.PhoneConfirm
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.AuthErrorMessages
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmState
import unnamed.AlertSink
import androidx.compose.runtime.MutableState

internal class PhoneConfirmEffectHandler(
    private val messenger: AlertSink,
    private val errorMapper: AuthErrorMessages,
    private val resultData: ResultData,
    private val route: PhoneConfirm,
    private val router: AuthRouter,
    private val onRetry: () -> Unit,
    private val waitConfirmState: MutableState<WaitConfirmState?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend operator fun invoke(event: ConfirmEffect) {
        when (event) {
            is ShowFailure -> {
                val failure = event.failure
                val featureError = (failure as? FeatureFailure)?.error
                // The safe cast yields null for non-feature failures, so this branch is taken only
                // for a FeatureFailure whose error is ErrorTooFrequentlyResend, and the wait time
                // is read from that error.
                if (failure is FeatureFailure && featureError is ErrorTooFrequentlyResend) {
                    val nextResendFrom = featureError.nextResendFrom
                    waitConfirmState.value = WaitConfirmState(nextResendFrom)
                } else {
                    val message = errorMapper.getFailureMessage(failure)
                    messenger.showErrorAlert(message)
                }
            }
            is PhoneConfirmLoading-> {
                // This only sets loading to true; nothing in this handler sets it back to false.
                loadingState.value = true
            }
            is ShowNextStep -> {
                // The phone is copied from the route, not from the effect, and it is stored before
                // navigation starts.
                resultData.phone = route.phone
                router.openNextStep(event.process, route)
            }
            is PhoneConfirmBack -> {
                router.back()
            }
            is PhoneConfirmRetry -> {
                // Retrying is delegated entirely to the callback supplied at construction.
                onRetry()
            }
        }
    }
}
