/*
 * Passes a captcha request straight to the auth repository and returns its Result holding the
 * check response. It adds no validation or mapping of its own.
 */
package ru.ralnotra.android.domain.auth

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.request.CaptchaRequest
import ru.ralnotra.android.datasource.api.model.response.CheckCaptchaResponse

class CheckCaptchaUseCase @Inject constructor(private val authRepo: AuthRepository) {
    suspend operator fun invoke(request: CaptchaRequest): Result<CheckCaptchaResponse> {
        return authRepo.checkCaptcha(request)
    }
}
