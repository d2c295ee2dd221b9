/*
 * Checks a CodeChanged action's code against the session's codeLength through the interactor; any
 * other action makes the cast throw.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun PhoneCallBusinessLogic.checkErrorCode(
    action: PhoneCall.Action,
    state: PhoneCall.State.Error
): PhoneCall.Action = interactor.checkCode(
    (action as PhoneCall.Action.CodeChanged).code,
    state.session.codeLength
)
