/*
 * Passes on the repository's observable authorization flag as LiveData, unchanged.
 */
package ru.ralnotra.android.domain.user

import androidx.lifecycle.LiveData

import javax.inject.Inject

class IsUserAuthorizedUseCase @Inject constructor(
    private val userRepo: UserRepository
) {
    operator fun invoke(): LiveData<Boolean> = userRepo.isUserAuthorized
}
