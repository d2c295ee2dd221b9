/*
 * Restarts the SMS session for the InitialError state's process id. The cast throws unless the
 * store's handler is an SmsConfirmActionHandler.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class InitialErrorSuspend(
    private val store: SmsConfirmStore,
    private val error: SmsConfirm.State.InitialError
) {
    suspend operator fun invoke(): SmsConfirm.Action = (store.actionHandler as SmsConfirmActionHandler)
        .startSession(error.processId)
}
