/*
 * Writes the response's access token, then its refresh token, into the storage preferences and
 * returns Success(Unit); nothing here can yield a failure result.
 */
package unnamed

import ru.ralnotra.android.datasource.api.session.SessionStorageImpl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.response.TokenResponse

// Stores the tokens of a successful refresh response.
internal suspend fun SessionStorageImpl.refreshTokenInternalContinuation(
    success: Result.Success<TokenResponse>
): Result<Unit> {
    storage.accessTokenPref.value = success.data.accessToken
    storage.refreshTokenPref.value = success.data.refreshToken
    return Result.Success(Unit)
}
