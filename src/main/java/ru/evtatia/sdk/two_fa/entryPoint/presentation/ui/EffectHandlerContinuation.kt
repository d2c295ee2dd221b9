/*
 * Maps each entry-point effect to a UI reaction. A failure becomes an ALERT-type message sent to
 * the alert sink, and a confirmation effect passes its available session options to the navigation
 * callback.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver
import unnamed.AlertMessage
import unnamed.AlertSink

@Suppress("FunctionNameMaxLength")
private suspend fun handleEffect(
    effect: EntryPoint.Effect,
    alertSink: AlertSink,
    errorFormatter: ErrorMessageResolver,
    onNavigate: (sessionOptions: List<SessionType>) -> Unit,
) = when (effect) {
    is EntryPoint.Effect.ShowFailure -> {
        // The alert text comes from the resolver, built from the failure with null as its second
        // argument.
        alertSink.send(
            AlertMessage(
                type = AlertMessage.AlertType.ALERT,
                message = errorFormatter.resolveErrorMessage(effect.failure, null)
            )
        )
    }

    is EntryPoint.Effect.NavigateToConfirmation -> onNavigate(effect.availableSessionOptions)
}
