package ru.evtatia.sdk.auth.nickname.impl

import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.nickname.Nickname

internal class NicknameInteractorImpl(
    private val accountRepository: AccountRepository,
) : NicknameInteractor {

    /**
     * Maps the repository result onto an action; a failure that is not a Failure makes the cast
     * throw ClassCastException.
     */
    override suspend fun displayName(accessToken: String, nickname: String): Nickname.Action =
        accountRepository.displayName(accessToken, nickname).fold<Nickname.Action, UserAccount>(
            onSuccess = { account ->
                Nickname.Action.SetNicknameSuccess(account)
            },
            onFailure = { failure ->
                Nickname.Action.SetNicknameFail(failure as Failure)
            }
        )
}
