/*
 * Declares the token endpoints of the authentication service as POST calls. Each call sends the
 * access token in the Authorization header and, where a body is needed, a JSON request.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.request.MigrateTokensRequest
import ru.ralnotra.android.datasource.api.model.request.RefreshTokenRequest
import ru.ralnotra.android.datasource.api.model.request.TokenRequest
import ru.ralnotra.android.datasource.api.model.response.TokenResponse

interface AuthApi {

    @PostEndpoint("/api/v1/user/refresh-token")
    fun refreshToken(@HeaderField("Authorization") accessToken: String?, @JsonBody refreshTokenRequest: RefreshTokenRequest?): Result<TokenResponse>

    /**
     * Only migrateTokens suspends and returns an HttpResult; the other three are plain functions
     * that return Result.
     */
    @PostEndpoint("/api/v1/user/migrate-tokens")
    suspend fun migrateTokens(@HeaderField("Authorization") token: String?, @JsonBody request: MigrateTokensRequest?): HttpResult<TokenResponse>

    @PostEndpoint("/api/v1/user/logout")
    fun logout(@HeaderField("Authorization") accessToken: String?): Result<TokenResponse>

    @PostEndpoint("/api/v1/device/push-token")
    fun registerPushToken(@HeaderField("Authorization") accessToken: String?, @JsonBody pushTokenRequest: TokenRequest?): Result<Unit>
}
