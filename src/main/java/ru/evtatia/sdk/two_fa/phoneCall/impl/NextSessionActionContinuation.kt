/*
 * Chooses the step after an error: restart when there is no next session type, otherwise move on
 * to the next available session.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

@Suppress("FunctionNameMaxLength")
private suspend fun PhoneCall.State.Error.nextSessionAction(): PhoneCall.Action =
    if (nextSessionType == null) PhoneCall.Action.RestartSession
    else PhoneCall.Action.ForwardToNextAvailableSession
