package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

/**
 * The calls to the session repository that the phone call screen makes.
 */
internal interface PhoneCallActions {
    suspend fun startSession(processId: String): PhoneCall.Action

    suspend fun confirmCode(processId: String, code: String, entryAttempts: Int): PhoneCall.Action
}
