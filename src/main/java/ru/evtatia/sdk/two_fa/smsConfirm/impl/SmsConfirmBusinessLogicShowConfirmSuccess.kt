/*
 * Emits the ConfirmSmsSuccess effect through showEffect, with no state change.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.showConfirmSuccess() {
    showEffect(SmsConfirm.Effect.ConfirmSmsSuccess)
}
