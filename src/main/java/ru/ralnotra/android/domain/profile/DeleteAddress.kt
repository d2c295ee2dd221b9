/*
 * Removes an address according to its flags: drafts are dropped locally with no authorization
 * check, while other addresses first require an authorized user.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.domain.user.IsUserAuthorized

class DeleteAddress @Inject constructor(
    private val isUserAuthorized: IsUserAuthorized,
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(address: Address): Result<Unit> {
        return if (address.isDraft) {
            profileRepository.deleteDraftAddress(address)
            Result.Success(Unit)
        } else if (!isUserAuthorized().asFlow().first()) {
            Result.Error(IOFailure.AuthError)
        } else {
            // An authorized user's unmodified address triggers no repository call, yet the result
            // is still Success.
            if (address.isModified) {
                profileRepository.deleteModifiedAddress(address.id)
            }
            Result.Success(Unit)
        }
    }
}
