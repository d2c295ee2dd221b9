/*
 * Turns each phone-call effect into a side effect: success and next-session effects go straight to
 * the constructor callbacks, and a failure becomes alert text. The handler keeps no state.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation

import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver
import unnamed.AlertMessage
import unnamed.AlertSink

internal class PhoneCallEffectHandler(
    private val onConfirmSuccess: () -> Unit,
    private val onOpenSession: (SessionType?) -> Unit,
    private val showAlert: AlertSink,
    private val failureMapper: ErrorMessageResolver
) {

    suspend operator fun invoke(effect: PhoneCall.Effect) {
        when (effect) {
            is PhoneCall.Effect.ConfirmPhoneCallSuccess -> onConfirmSuccess.invoke()

            is PhoneCall.Effect.ShowFailure -> {
                // The second argument is always null here, and the resolved text is sent with the
                // ALERT type.
                val message = failureMapper.resolveErrorMessage(effect.failure, null)
                showAlert.send(
                    AlertMessage(
                        AlertMessage.AlertType.ALERT,
                        message
                    )
                )
            }

            is PhoneCall.Effect.OpenNextAvailableSession -> onOpenSession(effect.sessionType)
        }
    }
}
