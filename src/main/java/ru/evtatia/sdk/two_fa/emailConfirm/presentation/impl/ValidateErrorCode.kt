/*
 * Checks an entered confirmation code through the interactor against the code length of the Error
 * state's session.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal class ValidateErrorCode(
    private val logic: EmailConfirmBusinessLogic,
    private val action: EmailConfirm.Action,
    private val state: EmailConfirm.State.Error
) {
    /**
     * The action must be CodeChanged, or the cast throws ClassCastException.
     */
    suspend operator fun invoke(): EmailConfirm.Action =
        logic.interactor.validateCode((action as EmailConfirm.Action.CodeChanged).confirmCode, state.session.codeLength)
}
