package ru.evtatia.sdk.auth.api.account

import ru.evtatia.sdk.auth.api.account.model.UserAccount

/**
 * The account calls of the auth API. Written from its callers (the first commit lacks it):
 * `NicknameInteractorImpl` sets the account's display name with the user's access token and reads
 * the updated account back. A failed call's exception is an `api.model.Failure`.
 * (`auxToken/AuxTokenIssueScreenContent.java`, still out, builds it from an `AccountClient` and a
 * `YooProfiler`, which no file holds.)
 */
interface AccountRepository {
    suspend fun displayName(accessToken: String, nickname: String): Result<UserAccount>
}
