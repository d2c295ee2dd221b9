package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.exception.TwoFaException
import ru.evtatia.sdk.two_fa.exception.UnavailableCodeException
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Written from `TwoFaModule.provideSmsConfirmInteractor` and the steps that ask it: the SMS
 * confirmation's calls to the repository, answered as the next action the way
 * `SmsConfirmActionHandler` answers them; a complete code is confirmed, a partial one only updates
 * the input (as the phone call's `codeChangedActionEffect`).
 */
internal class SmsConfirmInteractorImpl(private val repository: AuthenticatorRepository) : SmsConfirmInteractor {

    override suspend fun startAuthSession(processId: String): SmsConfirm.Action =
        repository.startAuthSession(processId, SessionType.SMS).fold(
            onSuccess = { SmsConfirm.Action.SessionStartSuccess(it as SessionSms) },
            onFailure = { SmsConfirm.Action.SessionStartFail(it as TwoFaException) }
        )

    override suspend fun checkCode(code: String, codeLength: Int): SmsConfirm.Action =
        if (code.length == codeLength) SmsConfirm.Action.ConfirmCode(code) else SmsConfirm.Action.UpdateCode(code)

    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): SmsConfirm.Action =
        repository.checkAuthSession(processId, code).fold(
            onSuccess = { SmsConfirm.Action.ConfirmSuccess },
            onFailure = {
                when (val exception = it as TwoFaException) {
                    is InvalidSecretFailure -> SmsConfirm.Action.ConfirmFail(exception, attemptsLeft - 1)
                    is UnavailableCodeException -> SmsConfirm.Action.ConfirmFail(exception, attemptsLeft)
                    else -> SmsConfirm.Action.TechnicalFail(exception)
                }
            }
        )
}
