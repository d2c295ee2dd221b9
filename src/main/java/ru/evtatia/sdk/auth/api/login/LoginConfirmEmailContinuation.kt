package ru.evtatia.sdk.auth.api.login

import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailResponse
import ru.evtatia.sdk.kassa.payments.api.toResult

/**
 * Reads the token from tokenProvider on every call, then wraps the response with toResult.
 */
internal suspend fun LoginContext.confirmEmail(
    loginProcessId: String,
    request: LoginConfirmEmailRequest
): Result<LoginConfirmEmailResponse> {
    val token = tokenProvider()
    val response = api.confirmEmail(token, loginProcessId, request)
    val responseType = response.toResult()
    return responseType
}
