/*
 * Passes a code to the action handler's confirm, with the content's process id and attempts left.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class ConfirmCode(
    private val dependencies: SmsConfirmStore,
    private val content: SmsConfirm.State.Content,
    private val action: SmsConfirm.Action,
) {

    suspend operator fun invoke(): Any {
        // The action must be ConfirmCode, otherwise the cast throws ClassCastException.
        return dependencies.actionHandler.confirm(
            processId = content.processId,
            secret = (action as SmsConfirm.Action.ConfirmCode).code,
            attemptsLeft = content.session.attemptsLeft
        )
    }
}
