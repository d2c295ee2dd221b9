package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.exception.TwoFaException
import ru.evtatia.sdk.two_fa.exception.UnavailableCodeException
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

/**
 * Written from `TwoFaModule.provideEmailConfirmInteractor` and the steps that ask it: the e-mail
 * confirmation's calls to the repository, answered as the SMS and phone call ones are; a code can
 * be submitted once it has the session's length (as `UpdateCodeCoroutine`).
 */
internal class EmailConfirmInteractorImpl(private val repository: AuthenticatorRepository) : EmailConfirmInteractor {

    override suspend fun startAuthSession(processId: String): EmailConfirm.Action =
        repository.startAuthSession(processId, SessionType.EMAIL).fold(
            onSuccess = { EmailConfirm.Action.SessionStartSuccess(it as SessionEmail) },
            onFailure = { EmailConfirm.Action.SessionStartFail(it as TwoFaException) }
        )

    override suspend fun validateCode(confirmCode: String, codeLength: Int): EmailConfirm.Action =
        EmailConfirm.Action.UpdateCode(confirmCode, canSubmit = codeLength <= confirmCode.length)

    override suspend fun confirmCode(processId: String, confirmCode: String, attemptsLeft: Int): EmailConfirm.Action =
        repository.checkAuthSession(processId, confirmCode).fold(
            onSuccess = { EmailConfirm.Action.ConfirmSuccess },
            onFailure = {
                when (val exception = it as TwoFaException) {
                    is InvalidSecretFailure -> EmailConfirm.Action.ConfirmFail(exception, attemptsLeft - 1)
                    is UnavailableCodeException -> EmailConfirm.Action.ConfirmFail(exception, attemptsLeft)
                    else -> EmailConfirm.Action.TechnicalFailure(exception)
                }
            }
        )
}
