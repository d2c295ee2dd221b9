/*
 * Starts phone login after validating the number against the RU pattern. An invalid number yields
 * ConflictFailure.Invalid without touching the profile store or the auth repository.
 */
package ru.ralnotra.android.domain.auth

import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.domain.profile.ProfileRepository

class PhoneLoginUseCase @Inject constructor(
    private val isPhoneValidUseCase: IsPhoneValidUseCase,
    private val authRepo: AuthRepository,
    private val profileRepo: ProfileRepository
) {
    suspend operator fun invoke(phone: String): Result<PhoneTicket> {
        val result = isPhoneValidUseCase(IsPhoneValidUseCase.Params(phone))

        return when (result) {
            is Result.Success -> if (result.data) {
                // This runs before the login request, so stored profile data is cleared even if
                // phoneLogin then fails.
                profileRepo.clearProfileData()
                authRepo.phoneLogin(phone)
            } else {
                Result.Error(ConflictFailure.Invalid)
            }
            is Result.Error -> result
        }
    }
}
