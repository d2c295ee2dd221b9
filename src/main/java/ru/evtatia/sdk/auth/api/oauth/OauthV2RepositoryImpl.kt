/*
 * Runs the authorization code flow in two steps against OauthV2Api: it creates a process for the
 * client, then requests a code for the process id that comes back. Each request builds its Bearer
 * header again from the getToken supplier, so each call reads the token anew. If the first step
 * fails, its error is returned as a failed Result and the second request is never sent.
 */
package ru.evtatia.sdk.auth.api.oauth

import ru.evtatia.sdk.auth.api.executeNotSuspendWithResult
import ru.evtatia.sdk.auth.api.oauth.domain.CreateAuthorizationCodeRequestApi
import ru.evtatia.sdk.auth.api.oauth.domain.CreateAuthorizationCodeResponse
import ru.evtatia.sdk.auth.api.oauth.domain.CreateProcessRequestApi
import ru.evtatia.sdk.auth.api.oauth.domain.toResultCreateAuthorizationCodeResponse
import ru.evtatia.sdk.auth.api.parseResponseToResult

internal class OauthV2RepositoryImpl(
    private val api: OauthV2Api,
    private val getToken: () -> String
) : OauthV2Repository {

    // Creates a process for the client first, then requests an authorization code for that process
    override fun createAuthorizationCode(clientId: String): Result<CreateAuthorizationCodeResponse> = executeNotSuspendWithResult {
        // The authorization-code request runs only when the create-process response parses to
        // success, and its own Result is returned as it is.
        api.createProcess(prepareAuthorizationHeader(), CreateProcessRequestApi(clientId))
            .parseResponseToResult()
            .fold(
                onSuccess = { authorizationCode(it.processId) },
                onFailure = { Result.failure(it) }
            )
    }

    /**
     * Sends the second request and turns the parsed API model into the public
     * CreateAuthorizationCodeResponse, keeping the failure when parsing fails.
     */
    private fun authorizationCode(processId: String): Result<CreateAuthorizationCodeResponse> = executeNotSuspendWithResult {
        api.authorizationCode(prepareAuthorizationHeader(), CreateAuthorizationCodeRequestApi(processId))
            .parseResponseToResult()
            .toResultCreateAuthorizationCodeResponse()
    }

    /**
     * For a token abc this gives the header value Bearer abc.
     */
    private fun prepareAuthorizationHeader(): String = BEARER.plus(getToken())

    private companion object {
        // The trailing space separates the scheme from the token.
        const val BEARER = "Bearer "
    }

}
