/*
 * Turns effects from the not-found OAuth flow into navigation or an error alert. Next-step and
 * registration-step effects go to the auth router, which is given the current route so it knows
 * where navigation starts. Failures are mapped to text and shown as an error alert.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation

import ru.evtatia.sdk.auth.router.OauthNotFound

import ru.evtatia.sdk.auth.oauth.notFound.OAuthEffect
import ru.evtatia.sdk.auth.oauth.notFound.ShowFailure
import ru.evtatia.sdk.auth.oauth.notFound.ShowNextRegistrationStep
import ru.evtatia.sdk.auth.oauth.notFound.ShowNextStep
import ru.evtatia.sdk.auth.phone.countries.presentation.showErrorAlert
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.AuthErrorMessages
import unnamed.AlertSink

internal class NotFoundEffect(
    private val store: AlertSink,
    private val errorMapper: AuthErrorMessages,
    private val router: AuthRouter,
    private val route: OauthNotFound
) {

    /**
     * The when has no else branch, so each OAuthEffect case needs its own branch here; an effect
     * that matches none of them does nothing.
     */
    suspend operator fun invoke(input: OAuthEffect) {
        when (input) {
            is ShowNextStep -> {
                router.openNextStep(input.process, route)
            }
            is ShowNextRegistrationStep -> {
                router.openNextRegistrationStep(input.process, route)
            }
            is ShowFailure -> {
                // The failure is turned into user-facing text first, and that text goes to the
                // shared alert sink.
                store.showErrorAlert(errorMapper.getFailureMessage(input.failure))
            }
        }
    }
}
