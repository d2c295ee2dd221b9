package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * What a step of the SMS confirmation logic runs in: the interactor, and the screen it shows a
 * state on (answered by the user's next action) or sends an effect to.
 */
internal interface SmsConfirmBusinessLogic {
    val interactor: SmsConfirmInteractor

    suspend fun showState(state: SmsConfirm.State): SmsConfirm.Action

    suspend fun showEffect(effect: SmsConfirm.Effect)
}
