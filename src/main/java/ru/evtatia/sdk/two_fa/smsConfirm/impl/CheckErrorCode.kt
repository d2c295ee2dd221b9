/*
 * Passes a CodeChanged action's code and the session's code length to interactor.checkCode; any
 * other action fails the cast.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.checkErrorCode(action: SmsConfirm.Action, state: SmsConfirm.State.Error) =
    interactor.checkCode((action as SmsConfirm.Action.CodeChanged).code, state.session.codeLength)
