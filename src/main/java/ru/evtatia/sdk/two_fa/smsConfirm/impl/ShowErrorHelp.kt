/*
 * Emits the ShowHelp effect through showEffect, with the same body as showContentHelp.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.showErrorHelp() {
    showEffect(SmsConfirm.Effect.ShowHelp)
}
