/*
 * Changes the user's email only for an authorized user. It checks authorization by taking the
 * first value emitted by the authorization LiveData, then passes the email and new-device flag
 * straight to the repository.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.user.IsUserAuthorized

class UpdateEmail @Inject constructor(
    private val isUserAuthorized: IsUserAuthorized,
    private val profileRepository: ProfileRepository
) {
    /**
     * Изменение email.
     *
     * @param email новое значение.
     * @param newDevice признак нового устройства.
     */
    suspend operator fun invoke(
        email: String,
        newDevice: Boolean
    ): Result<Unit> {
        val isAuthorized = isUserAuthorized().asFlow().first()
        if (!isAuthorized) {
            // An unauthorized user gets an auth error, and the repository is never called.
            return Result.Error(IOFailure.AuthError)
        }

        return profileRepository.updateEmail(email, newDevice)
    }
}
