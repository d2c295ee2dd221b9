package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

/**
 * What the phone call screen's logic asks of the domain; each answer is the next action.
 */
interface PhoneCallInteractor {
    suspend fun startAuthSession(processId: String): PhoneCall.Action

    suspend fun checkCode(code: String, codeLength: Int): PhoneCall.Action

    suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): PhoneCall.Action

    suspend fun nextAvailableSessionOption(sessionType: SessionType?): PhoneCall.Action
}
