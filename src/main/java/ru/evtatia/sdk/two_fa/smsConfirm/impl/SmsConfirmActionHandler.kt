/*
 * Turns repository Results for the SMS flow into SmsConfirm actions, so callers receive actions
 * instead of Results or exceptions. Session start always asks for SessionType.SMS.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.exception.TwoFaException
import ru.evtatia.sdk.two_fa.exception.UnavailableCodeException
import ru.evtatia.sdk.two_fa.repository.AuthRepository
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class SmsConfirmActionHandler(private val repository: AuthRepository) : ActionHandler {

    override suspend fun startSession(processId: String): SmsConfirm.Action {
        val result = repository.startSession(processId, SessionType.SMS)
        return if (result.isSuccess) {
            // The success value is cast to SessionSms and the failure to TwoFaException; either
            // cast throws on any other type.
            SmsConfirm.Action.SessionStartSuccess(result.getOrThrow() as SessionSms)
        } else {
            SmsConfirm.Action.SessionStartFail(result.exceptionOrNull() as TwoFaException)
        }
    }

    override suspend fun confirm(processId: String, secret: String, attemptsLeft: Int): SmsConfirm.Action {
        val result = repository.checkSession(processId, secret)
        return if (result.isSuccess) {
            SmsConfirm.Action.ConfirmSuccess
        } else {
            val exception = result.exceptionOrNull() as TwoFaException
            // Only a wrong secret spends an attempt, so 3 left becomes 2. UnavailableCodeException
            // keeps 3, and any other failure becomes TechnicalFail.
            when (exception) {
                is InvalidSecretFailure -> SmsConfirm.Action.ConfirmFail(exception, attemptsLeft - 1)
                is UnavailableCodeException -> SmsConfirm.Action.ConfirmFail(exception, attemptsLeft)
                else -> SmsConfirm.Action.TechnicalFail(exception)
            }
        }
    }
}
