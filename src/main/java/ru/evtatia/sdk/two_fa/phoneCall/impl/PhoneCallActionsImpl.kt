/*
 * Turns repository results for phone-call two-factor sessions into state-machine actions. Starting
 * a session wraps the repository's answer as a success or failure action. Code confirmation sorts
 * failures by exception type and tracks the remaining entry attempts.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.exception.TwoFaException
import ru.evtatia.sdk.two_fa.exception.UnavailableCodeException
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.repository.AuthRepository

internal class PhoneCallActionsImpl(
    private val sessionRepository: AuthRepository
) : PhoneCallActions {

    override suspend fun startSession(processId: String): PhoneCall.Action =
        sessionRepository.startSession(processId, SessionType.PHONE_CALL).fold(
            onSuccess = { PhoneCall.Action.SessionStartSuccess(it as SessionPhoneCall) },
            onFailure = { PhoneCall.Action.SessionStartFail(it as TwoFaException) }
        )

    override suspend fun confirmCode(
        processId: String,
        code: String,
        entryAttempts: Int
    ): PhoneCall.Action =
        sessionRepository.checkSession(processId, code).fold(
            onSuccess = { PhoneCall.Action.ConfirmSuccess },
            onFailure = {
                when (val exception = it as TwoFaException) {
                    is InvalidSecretFailure ->
                        PhoneCall.Action.ConfirmFail(exception, entryAttempts - 1)
                    is UnavailableCodeException ->
                        PhoneCall.Action.ConfirmFail(exception, entryAttempts)
                    else ->
                        PhoneCall.Action.TechnicalFail(exception)

                }
            }
        )

}
