/*
 * Forwards a resend request for the phone to the auth repository, skipping the validation that
 * PhoneLogin does.
 */
package ru.ralnotra.android.domain.auth

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneTicket

class PhoneResend @Inject constructor(
    private val authRepo: AuthRepository
) {

    suspend operator fun invoke(phone: String): Result<PhoneTicket> {
        return authRepo.phoneResend(phone)
    }
}
