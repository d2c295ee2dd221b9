/*
 * Turns a TechnicalFail action into a ShowFailure effect that carries the same failure.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Any other action type makes the cast throw.
 */
internal suspend fun SmsConfirmBusinessLogic.showFailureEffect(action: SmsConfirm.Action) {
    showEffect(SmsConfirm.Effect.ShowFailure(failure = (action as SmsConfirm.Action.TechnicalFail).failure))
}
