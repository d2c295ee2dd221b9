/*
 * Records profile consent through the repository, but only for an authorized user.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class SetProfileConsentUseCase @Inject constructor(
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(): Result<Unit> {
        // Only the first value of the authorization LiveData, read as a Flow, is checked; an
        // unauthorized user gets AuthError and the repository is never called.
        if (!isUserAuthorizedUseCase().asFlow().first()) {
            return Result.Error(IOFailure.AuthError)
        }

        return profileRepository.setProfileConsent()
    }

}
