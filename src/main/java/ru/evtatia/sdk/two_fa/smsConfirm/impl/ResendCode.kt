/*
 * Asks the action handler to startSession for the content state's process id, returning the
 * handler's result unchanged.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class ResendCode(
    private val dependencies: SmsConfirmStore,
    private val content: SmsConfirm.State.Content,
) {

    suspend operator fun invoke(): Any {
        return dependencies.actionHandler.startSession(
            processId = content.processId,
        )
    }
}
