/*
 * Returns the repository's consent LiveData as is, with no mapping or default.
 */
package ru.ralnotra.android.domain.user

import androidx.lifecycle.LiveData
import javax.inject.Inject

class HasUserConsentUseCase @Inject constructor(
    private val userRepo: UserRepository
) {
    operator fun invoke(): LiveData<Boolean> = userRepo.hasUserConsent
}
