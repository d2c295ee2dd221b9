/*
 * Validates the new phone against the RU pattern before asking the repository to start a phone
 * change. An invalid number returns ConflictFailure.Invalid, and no repository call is made.
 */
package ru.ralnotra.android.domain.auth

import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneTicket

class PhoneChangeUseCase @Inject constructor(
    private val isPhoneValidUseCase: IsPhoneValidUseCase,
    private val authRepo: AuthRepository
) {
    suspend operator fun invoke(phone: String): Result<PhoneTicket> {
        // Params gets only the phone, so isoCountry defaults to RU.
        return when (val result = isPhoneValidUseCase(IsPhoneValidUseCase.Params(phone))) {
            is Result.Success ->
                if (result.data) {
                    authRepo.phoneChange(phone)
                } else {
                    Result.Error(ConflictFailure.Invalid)
                }
            is Result.Error -> result
        }
    }
}
