package ru.evtatia.sdk.auth.api.login

import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountResponse
import ru.evtatia.sdk.kassa.payments.api.toResult

/**
 * Reads the token from tokenProvider on every call, then wraps the response with toResult.
 */
internal suspend fun LoginContext.chooseAccount(
    loginProcessId: String,
    request: LoginChooseAccountRequest
): Result<LoginChooseAccountResponse> {
    val token = tokenProvider()
    val response = api.chooseAccount(token, loginProcessId, request)
    val responseType = response.toResult()
    return responseType
}
