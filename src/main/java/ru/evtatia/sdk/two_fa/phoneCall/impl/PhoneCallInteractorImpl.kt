/*
 * Turns each repository result, typed code or route setting into the `PhoneCall` action the step
 * handles next. None of the methods keeps state of its own.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.exception.TwoFaException
import ru.evtatia.sdk.two_fa.exception.UnavailableCodeException
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

/**
 * Written from `TwoFaModule.providePhoneCallInteractor` and the steps that ask it: the phone call
 * confirmation's calls to the repository, answered as `PhoneCallActionsImpl` answers them; the code
 * check and the next session option follow `codeChangedActionEffect` and `nextSessionActionEffect`.
 */
internal class PhoneCallInteractorImpl(private val repository: AuthenticatorRepository) : PhoneCallInteractor {

    override suspend fun startAuthSession(processId: String): PhoneCall.Action =
        repository.startAuthSession(processId, SessionType.PHONE_CALL).fold(
            onSuccess = { PhoneCall.Action.SessionStartSuccess(it as SessionPhoneCall) },
            onFailure = { PhoneCall.Action.SessionStartFail(it as TwoFaException) }
        )

    /**
     * Compares for equality, not "at least". With a code length of 6, "12345" gives `UpdateCode`
     * and "123456" gives `ConfirmCode`. A 7-character code also gives `UpdateCode`, unlike the
     * e-mail interactor's `<=` check.
     */
    override suspend fun checkCode(code: String, codeLength: Int): PhoneCall.Action =
        if (code.length == codeLength) PhoneCall.Action.ConfirmCode(code) else PhoneCall.Action.UpdateCode(code)

    /**
     * A wrong code (`InvalidSecretFailure`) costs one attempt, so 3 becomes 2. An
     * `UnavailableCodeException` keeps the count. Any other failure becomes `TechnicalFail`, which
     * the step shows while going back to Content.
     */
    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): PhoneCall.Action =
        repository.checkAuthSession(processId, code).fold(
            onSuccess = { PhoneCall.Action.ConfirmSuccess },
            onFailure = {
                when (val exception = it as TwoFaException) {
                    is InvalidSecretFailure -> PhoneCall.Action.ConfirmFail(exception, attemptsLeft - 1)
                    is UnavailableCodeException -> PhoneCall.Action.ConfirmFail(exception, attemptsLeft)
                    else -> PhoneCall.Action.TechnicalFail(exception)
                }
            }
        )

    /**
     * A null type means the route names no next session, so the call session is restarted;
     * otherwise the step forwards to the next session.
     */
    override suspend fun nextAvailableSessionOption(sessionType: SessionType?): PhoneCall.Action =
        if (sessionType == null) PhoneCall.Action.RestartSession else PhoneCall.Action.ForwardToNextAvailableSession
}
