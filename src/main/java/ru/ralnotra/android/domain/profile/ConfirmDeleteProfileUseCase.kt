/*
 * Confirms profile deletion on the repository and, on success, clears local profile data; an error
 * is passed back unchanged.
 */
package ru.ralnotra.android.domain.profile

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result

class ConfirmDeleteProfileUseCase @Inject constructor(
    private val profileRepo: ProfileRepository,
    private val clearProfileDataUseCase: ClearProfileDataUseCase
) {
    suspend operator fun invoke(
        deleteTicket: String,
        deleteCode: String,
        deleteReason: String?
    ): Result<Unit> = when (val result = profileRepo.confirmProfileDelete(
        deleteTicket,
        deleteCode,
        deleteReason
    )) {
        is Result.Success -> {
            // Runs only after confirmation succeeds, and the cleanup's own Result is discarded in
            // favour of Success(Unit).
            clearProfileDataUseCase()
            Result.Success(Unit)
        }
        is Result.Error -> result
    }
}
