package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * What the SMS confirmation's steps run in (written from them): the screen they show a state on,
 * answered by the user's next action, or send an effect to, and what runs their requests.
 */
internal interface SmsConfirmStore {

    val actionHandler: ActionHandler

    suspend fun showState(state: SmsConfirm.State): SmsConfirm.Action

    suspend fun showEffect(effect: SmsConfirm.Effect)
}
