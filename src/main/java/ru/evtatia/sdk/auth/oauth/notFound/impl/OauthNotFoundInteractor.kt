/*
 * Declares suspend calls that start a registration or an authorization for a process id, each
 * returning an OAuthResult.
 */
package ru.evtatia.sdk.auth.oauth.notFound.impl

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.oauth.notFound.OAuthResult

internal interface OauthNotFoundInteractor {
    suspend fun initRegistration(processId: String, processType: Config.ProcessType): OAuthResult
    suspend fun initAuthorization(processId: String): OAuthResult
}
