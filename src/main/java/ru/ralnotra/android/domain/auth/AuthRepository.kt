/*
 * Declares the suspending authentication operations, each returning a Result. Phone login, change
 * and resend produce a PhoneTicket. The verify methods take the phone together with an otp: login
 * verification yields an AuthConfirmationResult, while change verification yields only Unit.
 * Social login yields a SocialTicket and social binding yields Unit, alongside a captcha check and
 * logout.
 */
package ru.ralnotra.android.domain.auth

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneConfirmationResult
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.model.auth.SocialTicket
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.datasource.api.model.request.CaptchaRequest
import ru.ralnotra.android.datasource.api.model.response.CheckCaptchaResponse

interface AuthRepository {
    suspend fun phoneLogin(phone: String): Result<PhoneTicket>
    suspend fun phoneChange(phone: String): Result<PhoneTicket>
    suspend fun phoneResend(phone: String): Result<PhoneTicket>
    suspend fun verifyPhoneLogin(phone: String, otp: String): Result<PhoneConfirmationResult.AuthConfirmationResult>
    suspend fun verifyPhoneChange(phone: String, otp: String): Result<Unit>
    suspend fun socialLogin(socialNetwork: SocialNetwork, tokenPayload: String): Result<SocialTicket>
    suspend fun socialBind(socialNetwork: SocialNetwork, tokenPayload: String): Result<Unit>
    suspend fun checkCaptcha(request: CaptchaRequest): Result<CheckCaptchaResponse>
    suspend fun logout(): Result<Unit>
}
