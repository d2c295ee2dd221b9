/*
 * Dispatches one password-entry effect: a failure becomes an alert with the formatter's message,
 * loading turns the flag on, a support request goes to sendEmail with the configured address, and
 * the navigation effects go to the router. An effect of any other type throws
 * NoWhenBranchMatchedException.
 */
package ru.evtatia.sdk.auth.password.enter.presentation

import android.content.Context
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.password.enter.PasswordEnterEffect
import ru.evtatia.sdk.auth.password.enter.ShowClose
import ru.evtatia.sdk.auth.password.enter.ShowFailure
import ru.evtatia.sdk.auth.password.enter.ShowLoading
import ru.evtatia.sdk.auth.password.enter.ShowNextStep
import ru.evtatia.sdk.auth.password.enter.ContactSupport
import ru.evtatia.sdk.auth.router.PasswordEnter
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.sendEmail
import ru.evtatia.sdk.auth.utils.AuthErrorMessages
import unnamed.AlertMessage
import unnamed.AlertSink
import androidx.compose.runtime.MutableState

suspend fun PasswordEnterStateHandler(
    effect: PasswordEnterEffect,
    presenter: AlertSink,
    messageFormatter: AuthErrorMessages,
    context: Context,
    config: Config,
    authRouter: AuthRouter,
    route: PasswordEnter,
    loadingState: MutableState<Boolean>
) {
    if (effect is ShowFailure) {
        val failure = effect.failure
        // The alert is sent straight to the sink as type ALERT, not through showErrorAlert.
        presenter.send(
            AlertMessage(AlertMessage.AlertType.ALERT, messageFormatter.getFailureMessage(failure))
        )
    } else if (effect is ShowLoading) {
        loadingState.value = true
    } else if (effect is ContactSupport) {
        // The sink is handed on to sendEmail together with the support address from Config.
        sendEmail(
            context,
            config.supportEmail,
            presenter
        )
    } else if (effect is ShowNextStep) {
        // Opens the process's next step and passes the current route along.
        authRouter.openNextStep(effect.process, route)
    } else if (effect is ShowClose) {
        authRouter.close()
    } else {
        throw NoWhenBranchMatchedException()
    }
}
