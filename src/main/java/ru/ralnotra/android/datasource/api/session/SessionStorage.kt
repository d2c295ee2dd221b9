/*
 * Contract for the token store that AuthInterceptor relies on: it reads accessToken and
 * isAccessTokenAuthorized, and calls refreshAccessToken and revokeAccessTokenAuthorization. The
 * store also keeps an older token pair and a migration flag.
 */
package ru.ralnotra.android.datasource.api.session

import retrofit2.Response
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.ApiLogoutEvent
import ru.ralnotra.android.datasource.api.model.response.TokenResponse

interface SessionStorage {
    val accessToken: String?
    val isAccessTokenAuthorized: Boolean
    val refreshToken: String?

    val oldAccessToken: String?
    val isOldAccessTokenAuthorized: Boolean

    val isAuthMigrationDone: Boolean

    /**
     * Returns nothing, so callers read accessToken again afterwards. It is called from the
     * interceptor on an OkHttp thread, not from a coroutine.
     */
    fun refreshAccessToken()

    suspend fun migrateTokens(): Response<TokenResponse>

    fun setAuthMigrationDone()

    suspend fun savePushToken(pushToken: String): Result<Unit>

    fun revokeAccessTokenAuthorization(): Result<Unit>

    /**
     * Told of each logout the API forces, before the token is revoked.
     */
    var logoutListener: ((ApiLogoutEvent) -> Unit)?

    fun clearOldAccessToken()
}
