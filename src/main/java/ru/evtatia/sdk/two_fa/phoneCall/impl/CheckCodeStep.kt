/*
 * Passes the code from a code-change action and the session's expected code length to the
 * interactor's check, and returns the action it yields.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.CheckCodeStep(
    action: PhoneCall.Action,
    state: PhoneCall.State.Content
): PhoneCall.Action {
    return interactor.checkCode(
        code = (action as PhoneCall.Action.CodeChanged).code,
        codeLength = state.session.codeLength
    )
}
