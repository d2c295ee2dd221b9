package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class MapCodeChange(
    private val dependencies: SmsConfirmStore,
    private val action: SmsConfirm.Action,
    private val error: SmsConfirm.State.Error,
) {

    /**
     * The action must be CodeChanged or the cast throws. Only an exact length match confirms: with
     * codeLength 6, "123456" confirms, while "1234" and "1234567" only update.
     */
    suspend operator fun invoke(): SmsConfirm.Action {
        val code = (action as SmsConfirm.Action.CodeChanged).code
        val codeLength = error.session.codeLength
        // A complete code is confirmed right away, a partial one only updates the input
        return if (code.length == codeLength) {
            SmsConfirm.Action.ConfirmCode(code)
        } else {
            SmsConfirm.Action.UpdateCode(code)
        }
    }
}
