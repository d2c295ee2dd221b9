package unnamed

/**
 * Stores the access token and then the refresh token in the repository's user preferences.
 */
fun saveTokens(
    repository: AuthRepositoryImpl,
    accessToken: String,
    refreshToken: String,
) = with(repository.userPreferences) {
    accessTokenPref.value = accessToken
    refreshTokenPref.value = refreshToken
}
