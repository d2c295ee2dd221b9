/*
 * Emits a failure effect that carries the failure taken from a technical-failure action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Effect

internal class ShowFailureEffect(
    private val logic: EmailConfirmBusinessLogic,
    private val action: Action
) {
    suspend operator fun invoke() {
        // The action must be Action.TechnicalFailure, or the cast throws ClassCastException.
        logic.showEffect(
            Effect.ShowFailure(
                (action as Action.TechnicalFailure).failure
            )
        )
    }
}
