/*
 * Carries out the side effects of login events. An error becomes an alert, a resend wait state or
 * an account-not-found callback. Loading sets a Compose state, and a returned process is passed to
 * the router as the next step. Before routing, the phone from a phone-confirmation process is
 * stored in resultData, and an email-confirmation process gets the email from the event. Both
 * state objects and resultData come from the caller and are changed here.
 */
package ru.evtatia.sdk.auth.login.presentation

import ru.evtatia.sdk.auth.router.LoginEnter

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmEmail
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.api.model.ErrorAccountNotFound
import ru.evtatia.sdk.auth.api.model.ErrorTooFrequentlyResend
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.login.LoginEvent
import ru.evtatia.sdk.auth.phone.countries.presentation.showErrorAlert
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.AuthErrorMessages
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmState
import unnamed.AlertSink
import androidx.compose.runtime.MutableState

internal class LoginEffectHandler(
        private val router: AuthRouter,
        private val enterRoute: LoginEnter,
        private val config: Config,
        private val onAccountNotFound: () -> Unit,
        private val alertSink: AlertSink,
        private val failureMapper: AuthErrorMessages,
        private val context: Context,
        private val resendState: MutableState<WaitConfirmState?>,
        private val loadingState: MutableState<Boolean>,
        private val resultData: ResultData
) {

    suspend operator fun invoke(event: LoginEvent) = when (event) {
        is LoginEvent.Error -> handleError(event.failure)
        is LoginEvent.Loading -> {
            loadingState.value = true
        }
        is LoginEvent.Process -> {
            // Only phone-confirmation processes write resultData.phone; other process types leave
            // it unchanged.
            if (event.process is LoginProcessConfirmPhone) {
                resultData.phone = event.process.phone
            }
            // A data-class copy replaces the process email with event.email, so the next step
            // receives the email carried by the event.
            val process = if (event.process is LoginProcessConfirmEmail) {
                event.process.copy(email = event.email)
            } else {
                event.process
            }
            // enterRoute is passed through with the process so the router knows the entry point of
            // this login.
            router.openNextStep(process, enterRoute)
        }
        is LoginEvent.Cancel -> router.close()
    }

    private suspend fun handleError(failure: Failure) {
        when {
            // The branches are checked in order, so an IllegalParametersFailure is handled here
            // even when auto-enrollment is on. If parameterNames is null or has no "value" entry,
            // nothing is shown.
            failure is IllegalParametersFailure -> {
                // Only a rejected "value" parameter is reported to the user
                if (failure.parameterNames?.any { it == "value" } == true) {
                    alertSink.showErrorAlert(context.getString(R.string.auth_login_illegal_value_error))
                }
            }

            // Every case lands here except auto-enrollment on together with a FeatureFailure whose
            // error is ErrorAccountNotFound, which falls to the else and calls onAccountNotFound.
            // For example, with enableAutoEnrollment false, ErrorAccountNotFound still comes here
            // and shows a message.
            !config.enableAutoEnrollment ||
                    failure !is FeatureFailure ||
                    failure.error !is ErrorAccountNotFound -> {

                // Only a FeatureFailure carries an inner error. For other failures original is
                // null, so they always reach the generic alert.
                val original = if (failure is FeatureFailure) {
                    failure.error
                } else {
                    null
                }

                // A too-frequent resend shows no alert. Instead it puts nextResendFrom into
                // resendState as a WaitConfirmState.
                if (original is ErrorTooFrequentlyResend) {
                    val nextResendFrom = original.nextResendFrom
                    resendState.value = WaitConfirmState(nextResendFrom)
                } else {
                    // failureMapper turns any other failure, including ones that are not
                    // FeatureFailure, into the alert text.
                    alertSink.showErrorAlert(failureMapper.getFailureMessage(failure))
                }
            }
            else -> onAccountNotFound()
        }

    }
}
