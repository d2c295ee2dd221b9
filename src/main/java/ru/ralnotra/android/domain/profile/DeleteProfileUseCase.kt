/*
 * Requests deletion of a profile by id and returns the repository's Result carrying a PhoneTicket,
 * with no extra handling.
 */
package ru.ralnotra.android.domain.profile

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneTicket

class DeleteProfileUseCase @Inject constructor(
    private val profileRepo: ProfileRepository
) {
    suspend operator fun invoke(
        profileId: String
    ): Result<PhoneTicket> = profileRepo.profileDelete(
        profileId
    )
}
