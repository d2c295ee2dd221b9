/*
 * Unbinds the given social network from the profile, but only after it confirms that the user is
 * authorized. The first authorization value is awaited, and an unauthorized user gets AuthError
 * while the repository is never called.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.domain.user.IsUserAuthorized

class UnbindSocialNetwork @Inject constructor(
    private val isUserAuthorized: IsUserAuthorized,
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(network: SocialNetwork): Result<Unit> {
        // check is user authorized
        if (!isUserAuthorized().asFlow().first()) {
            return Result.Error(IOFailure.AuthError)
        }

        // Whether the unbinding succeeded or failed comes straight from the repository's Result.
        return profileRepository.unbindSocialNetwork(network)
    }
}
