/*
 * Records the user's profile consent through the repository behind an authorization gate. The
 * first emitted authorization value decides: if it is false, the method returns AuthError and
 * makes no repository call, and otherwise the repository's Result is returned as is.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.user.IsUserAuthorized

class SetProfileConsent @Inject constructor(
    private val isUserAuthorized: IsUserAuthorized,
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(): Result<Unit> {
        // check is user authorized
        if (!isUserAuthorized().asFlow().first()) {
            return Result.Error(IOFailure.AuthError)
        }

        return profileRepository.setProfileConsent()

    }
}
