/*
 * Sets a nickname through the account repository and turns the repository result into a nickname
 * screen event.
 */
package ru.evtatia.sdk.auth.nickname.impl

import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.nickname.NicknameEvent
import ru.evtatia.sdk.auth.nickname.SetNicknameFail
import ru.evtatia.sdk.auth.nickname.SetNicknameSuccess

internal class NicknameInteractorImpl(
    private val accountRepository: AccountRepository,
) : NicknameInteractor {

    /**
     * On success the returned UserAccount is wrapped in SetNicknameSuccess; on failure the value
     * is cast to Failure before being wrapped in SetNicknameFail, so the repository's failure must
     * be a Failure.
     */
    override suspend fun displayName(accessToken: String, nickname: String): NicknameEvent =
        accountRepository.displayName(accessToken, nickname).fold<NicknameEvent, UserAccount>(
            onSuccess = { account ->
                SetNicknameSuccess(account)
            },
            onFailure = { failure ->
                SetNicknameFail(failure as Failure)
            }
        )
}
