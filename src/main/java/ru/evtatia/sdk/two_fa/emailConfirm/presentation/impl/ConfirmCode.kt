/*
 * Submits the code entered in a content state through the interactor and returns the action it
 * produces.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.State

internal class ConfirmCode(
    private val logic: EmailConfirmBusinessLogic,
    private val state: State.Content
) {
    suspend operator fun invoke(): Action {
        // Process id, code and remaining attempts all come from the state given at construction.
        return logic.interactor.confirmCode(
            processId = state.processId,
            confirmCode = state.confirmCode,
            attemptsLeft = state.session.attemptsLeft
        )
    }
}
