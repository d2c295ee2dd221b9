package ru.evtatia.sdk.auth.api.login

import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneResponse
import ru.evtatia.sdk.kassa.payments.api.toResult

/**
 * Reads the token from tokenProvider on every call, then wraps the response with toResult.
 */
internal suspend fun LoginContext.confirmPhone(
    loginProcessId: String,
    request: LoginConfirmPhoneRequest
): Result<LoginConfirmPhoneResponse> {
    val token = tokenProvider()
    val response = api.confirmPhone(token, loginProcessId, request)
    val responseType = response.toResult()
    return responseType
}
