/*
 * Saves a new email and subscription flag through the profile repository, but only for an
 * authorized user. Otherwise it returns an auth error without calling the repository.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class UpdateEmailUseCase @Inject constructor(
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(
        email: String,
        subscribed: Boolean
    ): Result<Unit> {
        // Reads only the first value from the authorization LiveData, so the check reflects the
        // state at call time.
        val isAuthorized = isUserAuthorizedUseCase().asFlow().first()
        return if (isAuthorized) {
            profileRepository.updateEmail(email, subscribed)
        } else {
            Result.Error(IOFailure.AuthError)
        }
    }

}
