/*
 * Validates the phone, then asks whether a phone is required. If it is not, it starts a phone
 * change. If it is, it clears profile data and starts a phone login. An error from either check is
 * returned as is, and nothing after it runs.
 */
package ru.ralnotra.android.domain.auth

import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.domain.profile.ProfileRepository

class PhoneLogin @Inject constructor(
    private val isPhoneValidUseCase: IsPhoneValidUseCase,
    private val isPhoneRequiredUseCase: IsPhoneRequiredUseCase,
    private val authRepo: AuthRepository,
    private val profileRepo: ProfileRepository
) {

    suspend operator fun invoke(phone: String): Result<PhoneTicket> {
        when (val isValid = isPhoneValidUseCase(IsPhoneValidUseCase.Params(phone))) {
            is Result.Success -> {
                // An invalid number stops here with ConflictFailure.Invalid, before the required
                // check runs.
                if (!isValid.data) return Result.Error(ConflictFailure.Invalid)
            }
            is Result.Error -> return isValid
        }

        return when (val isRequired = isPhoneRequiredUseCase()) {
            is Result.Success -> {
                if (!isRequired.data) {
                    authRepo.phoneChange(phone)
                } else {
                    // Profile data is cleared before the login request is sent, whatever that
                    // request then returns.
                    profileRepo.clearProfileData()

                    authRepo.phoneLogin(phone)
                }
            }
            is Result.Error -> isRequired
        }
    }
}
