package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/** What runs the SMS confirmation's requests; each answer is the next action. */
internal interface ActionHandler {

    suspend fun startSession(processId: String): SmsConfirm.Action

    suspend fun confirm(processId: String, secret: String, attemptsLeft: Int): SmsConfirm.Action
}
