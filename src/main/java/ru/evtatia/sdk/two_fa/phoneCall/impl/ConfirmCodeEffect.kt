/*
 * Confirms the entered code through holder.actions, passing the process id and the attempts left
 * from the session.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

/**
 * The action is cast to ConfirmCode, so any other action throws ClassCastException.
 */
internal suspend fun confirmCodeEffect(
    holder: PhoneCallContext,
    request: PhoneCall.State.Content,
    action: PhoneCall.Action
): PhoneCall.Action = holder.actions.confirmCode(
    request.processId,
    (action as PhoneCall.Action.ConfirmCode).code,
    request.session.attemptsLeft
)
