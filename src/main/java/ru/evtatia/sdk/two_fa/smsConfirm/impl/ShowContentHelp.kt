/*
 * Emits the ShowHelp effect through showEffect without changing the current state.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.showContentHelp() {
    showEffect(SmsConfirm.Effect.ShowHelp)
}
