/*
 * Validates the phone number first and only then asks the auth repository to start a phone change,
 * which yields a ticket. An error from the validator is returned as is.
 */
package ru.ralnotra.android.domain.auth

import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneTicket

class PhoneChange @Inject constructor(
    private val isPhoneValidUseCase: IsPhoneValidUseCase,
    private val authRepo: AuthRepository
) {

    suspend operator fun invoke(phone: String): Result<PhoneTicket> {
        return when (val isValid = isPhoneValidUseCase(IsPhoneValidUseCase.Params(phone))) {
            is Result.Success -> {
                if (isValid.data) {
                    authRepo.phoneChange(phone)
                } else {
                    // A successful check that answers false becomes ConflictFailure.Invalid
                    // without touching the repository.
                    Result.Error(ConflictFailure.Invalid)
                }
            }
            is Result.Error -> isValid
        }
    }
}
