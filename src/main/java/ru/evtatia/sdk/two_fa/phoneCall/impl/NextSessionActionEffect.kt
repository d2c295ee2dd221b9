/*
 * Chooses the action that follows a session, based on whether another session type is available.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal suspend fun nextSessionActionEffect(
    holder: PhoneCallContext,
    request: PhoneCall.State.Content
): PhoneCall.Action {
    // With no next session type, the current session is restarted instead of moving on.
    if (request.nextSessionType == null) return PhoneCall.Action.RestartSession
    return PhoneCall.Action.ForwardToNextAvailableSession
}
