/*
 * Passes the entered code, process id and remaining attempts to the interactor to confirm.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * The action must be ConfirmCode, or the cast throws.
 */
internal suspend fun SmsConfirmBusinessLogic.confirmCodeAction(state: SmsConfirm.State.Content, action: SmsConfirm.Action) =
    interactor.confirmCode(
        processId = state.processId,
        code = (action as SmsConfirm.Action.ConfirmCode).code,
        attemptsLeft = state.session.attemptsLeft
    )
