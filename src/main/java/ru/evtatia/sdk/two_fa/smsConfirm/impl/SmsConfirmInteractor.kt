package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * What the SMS confirmation logic asks of the domain; each answer is the next action.
 */
interface SmsConfirmInteractor {
    suspend fun startAuthSession(processId: String): SmsConfirm.Action

    suspend fun checkCode(code: String, codeLength: Int): SmsConfirm.Action

    suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): SmsConfirm.Action
}
