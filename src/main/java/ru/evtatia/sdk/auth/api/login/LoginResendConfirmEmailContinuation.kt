package ru.evtatia.sdk.auth.api.login

import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailResendResponse
import ru.evtatia.sdk.kassa.payments.api.toResult

/**
 * Token is read per call; no request object is sent, only the process ID.
 */
internal suspend fun LoginContext.resendConfirmEmail(
    loginProcessId: String
): Result<LoginConfirmEmailResendResponse> {
    val token = tokenProvider()
    val response = api.resendConfirmEmail(token, loginProcessId)
    val responseType = response.toResult()
    return responseType
}
