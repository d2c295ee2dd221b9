/*
 * Checks a changed code through the interactor against the session's code length and returns the
 * resulting action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.State

internal class ValidateCode(
    private val logic: EmailConfirmBusinessLogic,
    private val action: Action,
    private val state: State.Content
) {
    suspend operator fun invoke(): Action {
        // The action must be Action.CodeChanged, or the cast throws ClassCastException.
        return logic.interactor.validateCode(
            confirmCode = (action as Action.CodeChanged).confirmCode,
            codeLength = state.session.codeLength
        )
    }
}
