/*
 * Starts a phone-call session for the process id held by the controller's repository, and returns
 * the action that results.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

@Suppress("FunctionNameMaxLength")
private suspend inline fun ProcessSessionStart(
    controller: PhoneCallController
): PhoneCall.Action {
    val processId = controller.repository.processId
    return controller.actions.startSession(processId)
}
