/*
 * Starts a session through the context's handler, using the process id held by the context's
 * repository.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class ProcessIdSuspend(
    private val context: ProcessContext
) {
    suspend operator fun invoke(): SmsConfirm.Action =
        context.handler.startSession(context.repository.processId)
}
