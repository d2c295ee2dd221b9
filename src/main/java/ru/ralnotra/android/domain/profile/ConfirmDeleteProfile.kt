/*
 * Confirms a pending profile deletion with the repository and, only when that succeeds, wipes
 * local user state through ClearProfileData.
 */
package ru.ralnotra.android.domain.profile

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result

class ConfirmDeleteProfile @Inject constructor(
    private val profileRepo: ProfileRepository,
    private val clearProfileData: ClearProfileData
) {
    suspend operator fun invoke(
        requestId: String,
        refreshToken: String,
        code: String?
    ): Result<Unit> {
        return when (val result = profileRepo.confirmProfileDelete(requestId, refreshToken, code)) {
            is Result.Success -> {
                // The local wipe's own Result is discarded, so a confirmed deletion reports
                // Success(Unit) here.
                clearProfileData()
                Result.Success(Unit)
            }
            is Result.Error -> result
        }
    }
}
