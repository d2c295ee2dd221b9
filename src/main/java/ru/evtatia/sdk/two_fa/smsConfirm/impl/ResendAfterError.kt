/*
 * Calls the action handler's startSession with the error state's process id and returns whatever
 * that call returns.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class ResendAfterError(
    private val dependencies: SmsConfirmStore,
    private val error: SmsConfirm.State.Error,
) {

    suspend operator fun invoke(): Any {
        return dependencies.actionHandler.startSession(
            processId = error.processId,
        )
    }
}
