/*
 * Confirms a code for a phone. It takes the login path when a phone is required and the change
 * path otherwise, matching the branch PhoneLogin chose. An error from the required check is
 * returned as is.
 */
package ru.ralnotra.android.domain.auth

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneConfirmationResult
import ru.ralnotra.android.domain.profile.ProfileRepository

class PhoneVerify @Inject constructor(
    private val isPhoneRequiredUseCase: IsPhoneRequiredUseCase,
    private val authRepo: AuthRepository,
    private val profileRepo: ProfileRepository
) {

    suspend operator fun invoke(code: String, phone: String): Result<PhoneConfirmationResult> {
        return when (val isRequired = isPhoneRequiredUseCase()) {
            is Result.Success -> {
                if (isRequired.data) {
                    authRepo.verifyPhoneLogin(code, phone)
                } else {
                    // On the change path, the repository's own success value is dropped and
                    // replaced by PhoneChangeConfirmationResult.
                    when (val result = authRepo.verifyPhoneChange(code, phone)) {
                        is Result.Success -> {
                            // Profile data is invalidated only after a successful change, so an
                            // error leaves it untouched.
                            profileRepo.invalidateProfileData()

                            Result.Success(PhoneConfirmationResult.PhoneChangeConfirmationResult)
                        }
                        is Result.Error -> result
                    }
                }
            }
            is Result.Error -> isRequired
        }
    }
}
