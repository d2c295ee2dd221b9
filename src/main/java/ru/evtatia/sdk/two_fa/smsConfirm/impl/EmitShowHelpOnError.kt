/*
 * Sends the same ShowHelp effect as EmitShowHelp via the store's showEffect, returning nothing.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class EmitShowHelpOnError(
    private val dependencies: SmsConfirmStore,
) {

    suspend operator fun invoke() {
        dependencies.showEffect(SmsConfirm.Effect.ShowHelp)
    }
}
