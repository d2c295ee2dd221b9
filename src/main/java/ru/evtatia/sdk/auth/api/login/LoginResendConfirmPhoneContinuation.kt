package ru.evtatia.sdk.auth.api.login

import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneResendResponse
import ru.evtatia.sdk.kassa.payments.api.toResult

/**
 * Token is read per call; no request object is sent, only the process ID.
 */
internal suspend fun LoginContext.resendConfirmPhone(
    loginProcessId: String
): Result<LoginConfirmPhoneResendResponse> {
    val token = tokenProvider()
    val response = api.resendConfirmPhone(token, loginProcessId)
    val responseType = response.toResult()
    return responseType
}
