/*
 * Deletes an address through the profile repository, handling drafts and modified addresses
 * differently.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class DeleteAddressUseCase @Inject constructor(
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(address: Address): Result<Unit> {
        // Branches are tried in order, so drafts skip the auth check, and an authorized,
        // unmodified non-draft address falls through to Success without deleting anything.
        when {
            address.isDraft -> profileRepository.deleteDraftAddress(address)
            // Reads the first authorization value, and unauthorized users get AuthError.
            !isUserAuthorizedUseCase().asFlow().first() -> return Result.Error(IOFailure.AuthError)
            address.isModified -> profileRepository.deleteModifiedAddress(address.id)
        }

        return Result.Success(Unit)
    }
}
