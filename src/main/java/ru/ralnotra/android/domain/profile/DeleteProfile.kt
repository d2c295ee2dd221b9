/*
 * Starts profile deletion by passing the refresh token straight to the repository and returning
 * its PhoneTicket result unchanged.
 */
package ru.ralnotra.android.domain.profile

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneTicket

class DeleteProfile @Inject constructor(
    private val profileRepo: ProfileRepository
) {
    suspend operator fun invoke(refreshToken: String): Result<PhoneTicket> {
        return profileRepo.profileDelete(refreshToken)
    }
}
