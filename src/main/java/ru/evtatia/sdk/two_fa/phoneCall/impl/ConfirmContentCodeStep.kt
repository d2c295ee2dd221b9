/*
 * Makes the same confirmation call as ConfirmCodeStep, but reads the process and remaining
 * attempts from a Content state, as an extension on the business logic.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.ConfirmContentCodeStep(
    state: PhoneCall.State.Content,
    action: PhoneCall.Action
): PhoneCall.Action {
    return interactor.confirmCode(
        processId = state.processId,
        code = (action as PhoneCall.Action.ConfirmCode).code,
        attemptsLeft = state.session.attemptsLeft
    )
}
