/*
 * Turns the outcome of an auxiliary-token request into a UI reaction. A failure is mapped to a
 * message and shown through the alert sink. Success hands the token back to the calling activity
 * with RESULT_OK under the "auxToken" extra and then finishes that activity.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import android.app.Activity
import android.content.Intent
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssueFailedResult
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssueResult
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssuedResult
import ru.evtatia.sdk.auth.phone.countries.presentation.showErrorAlert
import ru.evtatia.sdk.auth.utils.AuthErrorMessages
import unnamed.AlertSink

internal class AuxTokenResultHandler(
    private val effect: AlertSink,
    private val errorMapper: AuthErrorMessages,
    private val activity: Activity?,
) {

    suspend fun handle(result: AuxTokenIssueResult) {
        when (result) {
            is AuxTokenIssueFailedResult -> {
                effect.showErrorAlert(errorMapper.getFailureMessage(result.failure))
            }

            is AuxTokenIssuedResult -> {
                // When no activity was supplied, a successful token is dropped without any result
                // or alert.
                activity?.run {
                    setResult(Activity.RESULT_OK, Intent().putExtra("auxToken", result.auxToken))
                    finish()
                }
            }
        }
    }
}
