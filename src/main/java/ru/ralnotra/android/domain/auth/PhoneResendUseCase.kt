/*
 * Resends for the phone through the repository and returns its PhoneTicket Result. It skips the
 * validation that login and change apply.
 */
package ru.ralnotra.android.domain.auth

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneTicket

class PhoneResendUseCase @Inject constructor(private val authRepo: AuthRepository) {
    suspend operator fun invoke(phone: String): Result<PhoneTicket> {
        return authRepo.phoneResend(phone)
    }
}
