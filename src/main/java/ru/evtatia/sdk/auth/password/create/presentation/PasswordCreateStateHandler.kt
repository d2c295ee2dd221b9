/*
 * Turns one password-creation effect into a UI action: it sets the loading flag, pushes an alert
 * to the sink, records the offers choice in resultData, or asks the router to go forward or close.
 * The type checks run in order and stop at the first match, so each call takes only one branch. An
 * effect that matches none of the checked types throws NoWhenBranchMatchedException.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import android.content.Context
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.model.ErrorPasswordRequirementsViolated
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.password.create.ShowClose
import ru.evtatia.sdk.auth.password.create.ShowError
import ru.evtatia.sdk.auth.password.create.ShowFailure
import ru.evtatia.sdk.auth.password.create.ShowLoading
import ru.evtatia.sdk.auth.password.create.ShowNextStep
import ru.evtatia.sdk.auth.password.create.ShowRegistrationNextStep
import ru.evtatia.sdk.auth.password.create.PasswordCreateEffect
import ru.evtatia.sdk.auth.phone.countries.presentation.showErrorAlert
import ru.evtatia.sdk.auth.router.PasswordCreate
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.AuthErrorMessages
import unnamed.AlertMessage
import unnamed.AlertSink
import androidx.compose.runtime.MutableState

suspend fun PasswordCreateStateHandler(
    effect: PasswordCreateEffect,
    presenter: AlertSink,
    messageFormatter: AuthErrorMessages,
    authRouter: AuthRouter,
    loadingState: MutableState<Boolean>,
    context: Context,
    resultData: ResultData,
    route: PasswordCreate
) {
    if (effect is ShowLoading) {
        loadingState.value = true
    } else if (effect is ShowError) {
        val error = effect.error
        // An expired registration process only turns the loading flag on and shows no alert.
        if (error is RegistrationProcessError.ProcessExpired) {
            loadingState.value = true
        } else if (error is ErrorPasswordRequirementsViolated) {
            // Password-rule violations show the error's own title instead of the default text.
            presenter.send(AlertMessage(AlertMessage.AlertType.ALERT, error.title))
        } else {
            // Any other error falls back to the localized default auth error message.
            presenter.send(
                AlertMessage(
                    AlertMessage.AlertType.ALERT,
                    context.getString(com.apegroup.mcdonaldsrussia.R.string.auth_default_error)
                )
            )
        }
    } else if (effect is ShowFailure) {
        val failure = effect.failure
        // Failures go through showErrorAlert, using the text the formatter builds for the failure.
        presenter.showErrorAlert(messageFormatter.getFailureMessage(failure))
    } else if (effect is ShowNextStep) {
        val process = effect.process
        // The offers checkbox value is stored in resultData before the router leaves this screen.
        resultData.marketingNewsLetterByEmailAccepted = effect.isOffersChecked

        authRouter.openNextStep(process, route)
    } else if (effect is ShowRegistrationNextStep) {
        val process = effect.process
        resultData.marketingNewsLetterByEmailAccepted = effect.isOffersChecked

        // Registration processes go through the router's registration-step method instead of
        // openNextStep, still passing the current route.
        authRouter.openNextRegistrationStep(process, route)
    } else if (effect is ShowClose) {
        authRouter.close()
    } else {
        // Reached only when the effect is none of the six checked types.
        throw NoWhenBranchMatchedException()
    }
}
