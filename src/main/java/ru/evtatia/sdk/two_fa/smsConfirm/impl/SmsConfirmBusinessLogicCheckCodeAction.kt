/*
 * Passes the typed code and the session's expected code length to the interactor to check.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * The action must be CodeChanged, or the cast throws.
 */
internal suspend fun SmsConfirmBusinessLogic.checkCodeAction(action: SmsConfirm.Action, state: SmsConfirm.State.Content) =
    interactor.checkCode(
        code = (action as SmsConfirm.Action.CodeChanged).code,
        codeLength = state.session.codeLength
    )
