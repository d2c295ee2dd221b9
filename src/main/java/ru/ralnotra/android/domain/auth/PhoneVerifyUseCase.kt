/*
 * Verifies an otp for phone login only and never calls verifyPhoneChange. The out-projected return
 * widens AuthConfirmationResult to PhoneConfirmationResult for callers.
 */
package ru.ralnotra.android.domain.auth

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneConfirmationResult

class PhoneVerifyUseCase @Inject constructor(private val authRepo: AuthRepository) {
    suspend operator fun invoke(phone: String, otp: String): Result<out PhoneConfirmationResult> {
        return authRepo.verifyPhoneLogin(phone, otp)
    }
}
