/*
 * Emits the ShowHelp effect through the store; nothing is returned to the caller.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class EmitShowHelp(
    private val dependencies: SmsConfirmStore,
) {

    suspend operator fun invoke() {
        dependencies.showEffect(SmsConfirm.Effect.ShowHelp)
    }
}
