package ru.evtatia.sdk.auth.api.login

import ru.evtatia.sdk.auth.api.login.method.LoginAcquireAuthorizationResponse
import ru.evtatia.sdk.kassa.payments.api.toResult

/**
 * Reads the token and the location header anew on each call, so neither is cached between steps.
 */
internal suspend fun LoginContext.acquireAuthorization(
    loginProcessId: String
): Result<LoginAcquireAuthorizationResponse> {
    val token = tokenProvider()
    val geolocationHeader = locationHeaderManager.locationHeader
    // geolocationHeader may be null here and is passed on unchanged.
    val response = api.acquireAuthorization(token, geolocationHeader, loginProcessId)
    val responseType = response.toResult()
    return responseType
}
