package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/**
 * What the e-mail confirmation logic asks of the domain; each answer is the next action.
 */
interface EmailConfirmInteractor {
    suspend fun startAuthSession(processId: String): EmailConfirm.Action

    suspend fun validateCode(confirmCode: String, codeLength: Int): EmailConfirm.Action

    suspend fun confirmCode(processId: String, confirmCode: String, attemptsLeft: Int): EmailConfirm.Action
}
