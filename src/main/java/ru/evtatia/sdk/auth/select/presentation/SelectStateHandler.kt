/*
 * Reacts to each selection-screen state by updating a shared Compose loading flag, showing a
 * mapped failure message as an alert, or asking the router to open the next enrollment, login,
 * registration or password recovery step for the selected account, or to close. The loading flag
 * is reset on every call before the state is dispatched.
 */
package ru.evtatia.sdk.auth.select.presentation

import ru.evtatia.sdk.auth.phone.countries.presentation.showErrorAlert
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.select.CloseState
import ru.evtatia.sdk.auth.select.LoadingState
import ru.evtatia.sdk.auth.select.SelectAction
import ru.evtatia.sdk.auth.select.ShowEnrollmentStep
import ru.evtatia.sdk.auth.select.ShowFailure
import ru.evtatia.sdk.auth.select.ShowLoginStep
import ru.evtatia.sdk.auth.select.ShowPasswordRecoveryStep
import ru.evtatia.sdk.auth.select.ShowRegistrationStep
import ru.evtatia.sdk.auth.utils.AuthErrorMessages
import unnamed.AlertSink
import androidx.compose.runtime.MutableState

internal class SelectStateHandler(
    private val scope: AlertSink,
    private val errorMapper: AuthErrorMessages,
    private val router: AuthRouter,
    private val account: AuthRoute.SelectAccount,
    private val loading: MutableState<Boolean>
) {
    suspend fun handle(state: SelectAction) {
        // Because this runs before the when, a failure or navigation state hides the loading
        // indicator before its alert or route opens.
        loading.value = state is LoadingState
        when (state) {

            is LoadingState -> {
                // The flag is set from the state before the branch runs; any other state clears it.
                loading.value = true
            }
            is ShowFailure -> {
                val errorMessage = errorMapper.getFailureMessage(state.failure)
                scope.showErrorAlert(errorMessage)
            }
            is ShowEnrollmentStep -> {
                router.openNextStep(state.enrollmentProcess, account)
            }
            is ShowLoginStep -> {
                router.openNextStep(state.loginProcess, account)
            }
            is ShowRegistrationStep -> {
                // Registration is the only process with its own router method; the other three
                // steps share openNextStep.
                router.openNextRegistrationStep(state.registrationProcess, account)
            }
            is ShowPasswordRecoveryStep -> {
                router.openNextStep(state.passwordRecoveryProcess, account)
            }
            is CloseState -> {
                router.close()
            }
        }
    }
}
