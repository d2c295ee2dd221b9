/*
 * Confirms the entered code with the interactor for the process held in a Confirm state, passing
 * the session's remaining attempts, and returns the interactor's action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun ConfirmCodeStep(
    logic: PhoneCallBusinessLogic,
    state: PhoneCall.State.Confirm,
    action: PhoneCall.Action
): PhoneCall.Action {
    return logic.interactor.confirmCode(
        processId = state.processId,
        code = (action as PhoneCall.Action.ConfirmCode).code,
        attemptsLeft = state.session.attemptsLeft
    )
}
