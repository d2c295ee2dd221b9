/*
 * Retrofit declarations for the session endpoints, each taking its Authorization header value as
 * an argument; Retrofit leaves out a header whose value is null. The three blocking calls return
 * the app's Result type, which Retrofit can only produce through a registered call adapter.
 * migrateTokens suspends and returns the raw Response, so its caller checks the status code and
 * body itself.
 */
package ru.ralnotra.android.datasource.api.session

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.request.MigrateTokensRequest
import ru.ralnotra.android.datasource.api.model.request.RefreshTokenRequest
import ru.ralnotra.android.datasource.api.model.request.TokenRequest
import ru.ralnotra.android.datasource.api.model.response.TokenResponse

interface SessionApi {

    @POST("/api/v1/device/push-token")
    fun sendPushToken(@Header("Authorization") token: String?, @Body request: TokenRequest?): Result<Unit>

    @POST("/api/v1/user/refresh-token")
    fun refreshAccessToken(
        @Header("Authorization") token: String?,
        @Body request: RefreshTokenRequest?
    ): Result<TokenResponse>

    /**
     * Unlike the other calls, logout requires a non-null header value.
     */
    @POST("/api/v1/user/logout")
    fun revokeAccessTokenAuthorization(@Header("Authorization") token: String): Result<TokenResponse>

    @POST("/api/v1/user/migrate-tokens")
    suspend fun migrateTokens(
        @Header("Authorization") token: String,
        @Body request: MigrateTokensRequest
    ): Response<TokenResponse>
}
