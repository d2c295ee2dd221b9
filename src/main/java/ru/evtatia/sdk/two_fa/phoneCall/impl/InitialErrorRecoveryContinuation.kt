/*
 * Recovers from an initial error by starting a new session for that error's process id, and
 * returns the resulting action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend inline fun PhoneCallContext.initialErrorRecovery(
    initialError: PhoneCall.State.InitialError
): PhoneCall.Action {
    val processId = initialError.processId
    return actions.startSession(processId)
}
